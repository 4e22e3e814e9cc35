/*
 * Item that spawns a magma cube sized from the stack's tag when it is used on a block. The server
 * spawns the cube in the clicked block if that block has no collision, otherwise in the neighbour
 * against the clicked face. It swaps the held stack for a new item unless the player is in
 * creative mode. It then makes the cube persistent and sets its size.
 */
package com.quaravo.bucketem.common.items;

import java.util.Objects;

import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1589;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;

import org.jetbrains.annotations.NotNull;

public class MagmaCubeBottleItem extends class_1792 {
    public MagmaCubeBottleItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @NotNull
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        // The sound plays before the client check, so both sides trigger it.
        world.method_8396(context.method_8036(), context.method_8037(), class_3417.field_15029, class_3419.field_15245, 1.0F, 1.0F);
        // The client returns success here, which keeps the server-only cast further down valid.
        if (world.method_8608()) { return class_1269.field_5812; }
        class_1799 itemStack = context.method_8041();
        class_2338 blockPos = context.method_8037();
        class_2350 direction = context.method_8038();
        class_2680 blockState = world.method_8320(blockPos);
        // Spawn in the clicked block when it has no collision, otherwise against the clicked face
        class_2338 spawnPos;
        if (blockState.method_26220(world, blockPos).method_1110()) {
            spawnPos = blockPos;
        } else {
            spawnPos = blockPos.method_10093(direction);
        }
        // Reads the stack's tag, and this call creates an empty one when the stack has none.
        class_2487 tag = itemStack.method_7948();

        class_1589 magmaCube = class_1299.field_6102.method_5894((class_3218) world, itemStack, null, spawnPos, class_3730.field_16473, true, false);
        // A null spawn leaves the hand as it was.
        if (magmaCube != null) {
            if (!Objects.requireNonNull(context.method_8036()).method_31549().field_7477) {
                context.method_8036().method_6122(context.method_20287(), new class_1799(class_1802.field_8469));
            }
            magmaCube.method_5971();
            magmaCube.method_7161(1, false);
            // A stored Size of 3 gives a size-3 cube, and a stack with no Size key gives size 1;
            // passing false to the size setter skips healing on resize.
            int size = tag.method_10545("Size") ? tag.method_10550("Size") : 1;
            magmaCube.method_7161(size, false);
        }
        return class_1269.field_21466;
    }
}
