/*
 * A bucket that keeps a fluid and also releases a frog. The inherited bucket logic handles the
 * fluid, and the emptied hook spawns a persistent frog of the stored variant at the emptied
 * position. It then emits a game event there, on server worlds only.
 */
package com.quaravo.bucketem.common.items.Frogs;

import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1755;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3611;
import net.minecraft.class_3730;
import net.minecraft.class_5712;
import net.minecraft.class_7102;
import net.minecraft.class_7106;

import org.jetbrains.annotations.Nullable;

public class FrogBuckets extends class_1755 {
    final class_7106 variant;
    public FrogBuckets(class_7106 variant, class_3611 fluid, class_1792.class_1793 properties) {
        super(fluid, properties);
        this.variant = variant;
    }
    @Override
    public void method_7728(@Nullable class_1657 player, class_1937 level, class_1799 itemStack, class_2338 blockPos) {
        // Client-side worlds skip both the spawn and the game event.
        if (level instanceof class_3218) {
            spawnEntity((class_3218) level, itemStack, blockPos);
            level.method_33596(player, class_5712.field_28738, blockPos);
        }
    }
    public void spawnEntity(class_3218 level, class_1799 stack, class_2338 pos) {
        // A null result skips the variant setup; no player is passed, and the bucket spawn reason
        // marks where the frog came from.
        class_7102 entity = class_1299.field_37419.method_5894(level, stack, null, pos, class_3730.field_16473, true, false);

        if (entity != null) {
            entity.method_5971();
            entity.method_41353(variant);
        }
    }
}
