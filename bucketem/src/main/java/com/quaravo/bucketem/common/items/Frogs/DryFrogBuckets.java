/*
 * Lets a held item spawn a frog of a fixed variant when it is used on a block. The server picks
 * the spawn position from the clicked block's collision shape and spawns a frog with a bucket
 * spawn reason. After a successful spawn it swaps the held stack for a new item unless the player
 * is in creative mode. It then makes the frog persistent and gives it the variant stored at
 * construction.
 */
package com.quaravo.bucketem.common.items.Frogs;

import java.util.Objects;

import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1755;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3611;
import net.minecraft.class_3730;
import net.minecraft.class_7102;
import net.minecraft.class_7106;

public class DryFrogBuckets extends class_1755 {
    /**
     * Variant given to every frog this item spawns; it is set once in the constructor.
     */
    final class_7106 variant;
    public DryFrogBuckets(class_7106 variant, class_3611 fluid, class_1792.class_1793 properties) {
        super(fluid, properties);
        this.variant = variant;
    }
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 level = context.method_8045();
        // The sound plays before the side check, so it is triggered on both client and server.
        level.method_8396(context.method_8036(), context.method_8037(), class_3417.field_15029, class_3419.field_15245, 1.0F, 1.0F);
        if (level.method_8608()){
            // The client stops here with a success result, so spawning happens only on the server.
            return class_1269.field_5812;
        }
        class_1799 itemStack = context.method_8041();
        class_2338 blockPos = context.method_8037();
        class_2350 direction = context.method_8038();
        class_2680 blockState = level.method_8320(blockPos);
        // Spawn in the clicked block when it has no collision, otherwise against the clicked face
        class_2338 spawnPos;
        if (blockState.method_26220(level, blockPos).method_1110()) {
            spawnPos = blockPos;
        } else {
            spawnPos = blockPos.method_10093(direction);
        }
        // The cast holds because the client has already returned; no player is passed to the
        // spawn, so only the stack and position shape it.
        class_7102 entity = class_1299.field_37419.method_5894((class_3218) level, itemStack, null, spawnPos, class_3730.field_16473, true, false);

        // The hand is replaced only after a spawn, so a null spawn leaves it as it was.
        if (entity != null) {
            // Throws NullPointerException without a player.
            if (!Objects.requireNonNull(context.method_8036()).method_31549().field_7477) {
                context.method_8036().method_6122(context.method_20287(), new class_1799(class_1802.field_8469));
            }
            entity.method_5971();
            entity.method_41353(variant);
        }
        return class_1269.field_21466;
    }
}
