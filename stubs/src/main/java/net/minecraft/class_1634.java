// Stands in for Minecraft's vex.
package net.minecraft;

public class class_1634 extends class_1588 {
    public class_1634(class_1299<? extends class_1634> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Adds no tracked value here, unlike Minecraft's vex.
     */
    @Override
    protected void defineSynchedData(class_2945.class_9222 builder) {
        super.defineSynchedData(builder);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
    }
}
