// Stands in for Minecraft's frog: a variant.
package net.minecraft;

public class class_7102 extends class_1429 {
    public class_7106 variant = class_7106.TEMPERATE;

    public class_7102(class_1299<? extends class_7102> type, class_1937 world) {
        super(type, world);
    }

    public void method_41353(class_7106 variant) {
        this.variant = variant;
    }
}
