// Stands in for Minecraft's saddle component.
package net.minecraft;

public class class_4980 {
    private boolean saddled;

    public boolean method_26311() {
        return saddled;
    }

    public void method_26310(boolean saddled) {
        this.saddled = saddled;
    }
}
