// Stands in for Minecraft's tracked data key.
package net.minecraft;

public final class class_2940<T> {
}
