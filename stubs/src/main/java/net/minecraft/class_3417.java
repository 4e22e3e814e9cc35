// Stands in for Minecraft's sound events.
package net.minecraft;

public final class class_3417 {
    /**
     * Carry no identifier here.
     */
    public static final class_3414 field_15029 = new class_3414();
    public static final class_3414 field_15202 = new class_3414();
    public static final class_3414 field_37301 = new class_3414();
    public static final class_3414 field_15119 = new class_3414();
}
