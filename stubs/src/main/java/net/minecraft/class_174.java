// Stands in for Minecraft's advancement criteria: FILLED_BUCKET records the stacks a server player filled.
package net.minecraft;

public final class class_174 {
    public static final FilledBucket field_1208 = new FilledBucket();

    public static final class FilledBucket {
        public void method_8932(class_3222 player, class_1799 stack) {
            player.filledBuckets.add(stack);
        }
    }
}
