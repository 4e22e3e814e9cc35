// Stands in for Minecraft's block state: solid or not, and the fluid it holds.
package net.minecraft;

public record class_2680(boolean solid, class_3611 fluid) {
    public static final class_2680 AIR = new class_2680(false, class_3612.EMPTY);
    public static final class_2680 STONE = new class_2680(true, class_3612.EMPTY);

    public Shape method_26220(class_1937 world, class_2338 pos) {
        return new Shape(!solid);
    }

    public record Shape(boolean method_1110) {
    }
}
