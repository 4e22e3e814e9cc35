// Stands in for Minecraft's player: hands, abilities and an inventory.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1657 extends class_1309 {
    public final Abilities abilities = new Abilities();
    public final List<class_1799> inventory = new ArrayList<>();
    /**
     * Kept apart from the inventory here; Minecraft's main hand is an inventory slot.
     */
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    public class_1657(class_1937 world) {
        super(null, world);
    }

    public Abilities method_31549() {
        return abilities;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.EMPTY);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public static class Abilities {
        public boolean field_7477;
    }
}
