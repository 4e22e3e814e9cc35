// Stands in for Minecraft's mob: persistence, despawning, interaction and spawn setup.
package net.minecraft;

public class class_1308 extends class_1309 {
    public boolean persistent;

    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    public void method_5971() {
        persistent = true;
    }

    public boolean method_17326() {
        return false;
    }

    public boolean method_5974(double distanceSquared) {
        return true;
    }

    /**
     * Despawns at once whatever players are near, unlike Minecraft, which first checks the closest
     * player's distance.
     */
    public void checkDespawn() {
        if (!persistent && !method_17326() && method_5974(Double.MAX_VALUE)) {
            method_31472();
        }
    }

    public class_1269 interact(class_1657 player, class_1268 hand) {
        return method_5992(player, hand);
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.PASS;
    }

    public class_1315 finalizeSpawn(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data) {
        return data;
    }
}
