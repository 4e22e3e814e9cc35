// Stands in for Minecraft's items.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8469 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8187 = new class_1755(class_3612.LAVA, new class_1792.class_1793());
    public static final class_1792 field_8529 = new class_1792(new class_1792.class_1793());
    /**
     * A plain item here, not a bucket item as in Minecraft.
     */
    public static final class_1792 BUCKET = new class_1792(new class_1792.class_1793());
    public static final class_1792 WATER_BUCKET = new class_1755(class_3612.WATER, new class_1792.class_1793());
    public static final class_1792 SADDLE = new class_1792(new class_1792.class_1793());
}
