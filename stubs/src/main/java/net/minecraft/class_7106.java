// Stands in for Minecraft's frog variants.
package net.minecraft;

public enum class_7106 {
    TEMPERATE, WARM, COLD
}
