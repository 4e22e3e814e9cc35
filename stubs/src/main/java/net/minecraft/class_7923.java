// Stands in for Minecraft's registries.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1792> ITEM = new class_2378<>();
}
