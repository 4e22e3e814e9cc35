// Stands in for Minecraft's bucketable mob: its bucket data, and the pickup with a water bucket.
package net.minecraft;

import java.util.Optional;

public interface class_5761 {
    boolean method_6453();

    void method_6454(boolean fromBucket);

    void method_6455(class_1799 stack);

    void method_35170(class_2487 nbt);

    class_1799 method_6452();

    class_3414 method_35171();

    static void method_35167(class_1308 entity, class_1799 stack) {
        // Keeps only the custom name; Minecraft also copies flags like Silent, Glowing and Health.
        if (entity.customName != null) {
            stack.method_7948().putString("CustomName", entity.customName);
        }
    }

    static void method_35168(class_1308 entity, class_2487 nbt) {
        // Restores only the custom name, matching the save above.
        if (nbt.method_10545("CustomName")) {
            entity.customName = nbt.getString("CustomName");
        }
    }

    static <T extends class_1309 & class_5761> Optional<class_1269> method_35169(class_1657 player, class_1268 hand, T entity) {
        class_1799 held = player.method_5998(hand);
        if (held.method_7909() != class_1802.WATER_BUCKET || !entity.method_5805()) {
            return Optional.empty();
        }
        entity.method_5783(entity.method_35171(), 1.0F, 1.0F);
        class_1799 bucket = entity.method_6452();
        entity.method_6455(bucket);
        player.method_6122(hand, class_5328.method_30270(held, player, bucket, false));
        if (!entity.world.field_9236) {
            class_174.field_1208.method_8932((class_3222) player, bucket);
        }
        entity.method_31472();
        return Optional.of(class_1269.method_29236(entity.world.field_9236));
    }
}
