// Stands in for Minecraft's fluids.
package net.minecraft;

public final class class_3612 {
    public static final class_3611 EMPTY = new class_3611();
    public static final class_3611 WATER = new class_3611();
    public static final class_3611 LAVA = new class_3611();
}
