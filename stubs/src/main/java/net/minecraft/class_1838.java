// Stands in for Minecraft's item usage context: a player's hand used on a block face.
package net.minecraft;

public record class_1838(class_1657 method_8036, class_1268 method_20287, class_2338 method_8037, class_2350 method_8038) {
    public class_1937 method_8045() {
        return method_8036.world;
    }

    public class_1799 method_8041() {
        return method_8036.method_5998(method_20287);
    }
}
