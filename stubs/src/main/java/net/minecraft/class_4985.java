// Stands in for Minecraft's strider: a saddle, put on by its own interaction.
package net.minecraft;

public class class_4985 extends class_1429 {
    private final class_4980 field_23240 = new class_4980();

    public class_4985(class_1299<? extends class_4985> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void defineSynchedData(class_2945.class_9222 builder) {
        super.defineSynchedData(builder);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        // Writes no saddle data here, unlike Minecraft's strider.
        super.method_5652(nbt);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        if (player.method_5998(hand).method_7909() != class_1802.SADDLE || field_23240.method_26311()) {
            return super.method_5992(player, hand);
        }
        // Leaves the saddle stack whole, while Minecraft uses it up.
        field_23240.method_26310(true);
        return class_1269.method_29236(world.field_9236);
    }

    @Override
    public class_1315 finalizeSpawn(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data) {
        return super.finalizeSpawn(world, difficulty, reason, data);
    }

    public void method_5773() {
    }
}
