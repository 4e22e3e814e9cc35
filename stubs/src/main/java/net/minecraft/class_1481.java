// Stands in for Minecraft's turtle: an egg, saved as HasEgg, and a home taken at spawn setup.
package net.minecraft;

public class class_1481 extends class_1429 {
    public class_2338 homePos;
    private boolean hasEgg;

    public class_1481(class_1299<? extends class_1481> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void defineSynchedData(class_2945.class_9222 builder) {
        super.defineSynchedData(builder);
    }

    /**
     * Only HasEgg is saved and loaded here. Minecraft's turtle also saves its home and travel
     * positions.
     */
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("HasEgg", hasEgg);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        method_6680(nbt.method_10577("HasEgg"));
    }

    @Override
    public class_1315 finalizeSpawn(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data) {
        homePos = pos;
        return super.finalizeSpawn(world, difficulty, reason, data);
    }

    public boolean method_6679() {
        return hasEgg;
    }

    void method_6680(boolean hasEgg) {
        this.hasEgg = hasEgg;
    }
}
