// Stands in for Minecraft's magma cube: a size.
package net.minecraft;

public class class_1589 extends class_1308 {
    public int size = 1;

    public class_1589(class_1299<? extends class_1589> type, class_1937 world) {
        super(type, world);
    }

    /**
     * heal is ignored here, unlike Minecraft.
     */
    public void method_7161(int size, boolean heal) {
        this.size = size;
    }
}
