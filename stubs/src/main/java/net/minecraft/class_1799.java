// Stands in for Minecraft's item stack: an item, a count and one NBT compound.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null);
    private final class_1792 item;
    private final class_2487 nbt = new class_2487();
    public int count = 1;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public class_2487 method_7948() {
        return nbt;
    }
}
