// Stands in for Minecraft's animal: a breeding age.
package net.minecraft;

public class class_1429 extends class_1308 {
    private int age;

    public class_1429(class_1299<? extends class_1429> type, class_1937 world) {
        super(type, world);
    }

    public int method_5618() {
        return age;
    }

    public void method_5614(int age) {
        this.age = age;
    }
}
