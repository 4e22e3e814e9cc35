/*
 * Walks each item and pickup once and prints one line per case instead of asserting. use() puts a
 * stack in the main hand and calls the item's use-on-block at GROUND, face up. last() then takes
 * the newest entity, which is what the step just released. capture() spawns a mob above GROUND,
 * hands the player the pickup item and interacts. For animals it also releases the filled bucket
 * and reports what carried over. WORLD and PLAYER are static, so every step sees the entities and
 * hand that earlier steps left.
 */
package com.quaravo.bucketem;

import com.quaravo.bucketem.core.registry.ModItems;
import com.quaravo.bucketem.fabric.mixin.EntityBucketItemAccessor;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1589;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5761;
import net.minecraft.class_7102;
import net.minecraft.class_7923;

/**
 * The game's part, with the mod already loaded by the agent: a server world with a survival
 * player, and each item and pickup used once.
 */
public class BucketemExample {
    static final class_3218 WORLD = new class_3218();
    static final class_3222 PLAYER = new class_3222(WORLD);
    static final class_2338 GROUND = new class_2338(0, 64, 0);

    public static void main(String[] args) {
        // The stone gives the use position a solid block, so releases land one block above GROUND.
        // BucketemTest's releaseInsideABlockWithoutCollision shows they stay at GROUND when it is
        // missing.
        WORLD.blocks.put(GROUND, class_2680.STONE);
        System.out.println("start: bucketem:strider_bucket registered: " + (class_7923.ITEM.get(new class_2960("bucketem", "strider_bucket")) != null));
        Object result = use(new class_1799(ModItems.WARM_FROG_BUCKET.get()));
        class_7102 frog = (class_7102) last();
        System.out.println("warm frog bucket: " + result + ", frog " + frog.variant + " persistent " + frog.persistent + ", hand is bucket: " + (hand() == class_1802.BUCKET));
        result = use(new class_1799(ModItems.DRY_COLD_FROG_BUCKET.get()));
        frog = (class_7102) last();
        System.out.println("dry cold frog bucket: " + result + ", frog " + frog.variant + " at " + frog.pos + ", hand is glass bottle: " + (hand() == class_1802.field_8469));
        class_1799 bottle = new class_1799(ModItems.MAGMA_CUBE_BOTTLE.get());
        bottle.method_7948().method_10569("Size", 3);
        result = use(bottle);
        System.out.println("magma cube bottle with Size 3: " + result + ", magma cube size " + ((class_1589) last()).size);
        System.out.println("strider with lava bucket: " + capture(class_1299.STRIDER, class_1802.field_8187));
        System.out.println("turtle with water bucket: " + capture(class_1299.TURTLE, class_1802.WATER_BUCKET));
        System.out.println("vex with book: " + capture(class_1299.VEX, class_1802.field_8529) + ", hand is vex possessed book: " + (hand() == ModItems.VEX_POSSESSED_BOOK.get()));
        System.out.println("strider bucket's entity type is the strider: " + (((EntityBucketItemAccessor) ModItems.STRIDER_BUCKET.get()).type() == class_1299.STRIDER));
    }

    static Object use(class_1799 stack) {
        PLAYER.method_6122(class_1268.MAIN_HAND, stack);
        return stack.method_7909().method_7884(new class_1838(PLAYER, class_1268.MAIN_HAND, GROUND, class_2350.UP));
    }

    static String capture(class_1299<? extends class_1308> type, class_1792 held) {
        // Placed where released mobs also appear, with reason NATURAL so the mob's spawn setup
        // runs as in a normal spawn.
        class_1308 mob = type.method_5894(WORLD, null, null, GROUND.method_10093(class_2350.UP), class_3730.NATURAL, true, false);
        if (mob instanceof class_1429 animal) {
            // A negative breeding age makes the animal a baby. The later printout shows whether
            // the bucket's Age tag and the released animal keep -24000.
            animal.method_5614(-24000);
        }
        PLAYER.method_6122(class_1268.MAIN_HAND, new class_1799(held));
        String line = mob.interact(PLAYER, class_1268.MAIN_HAND) + ", mob removed " + !mob.method_5805();
        // Only animals go on to a release. For any other mob the line ends after the pickup
        // result.
        if (mob instanceof class_1429) {
            class_1799 bucket = PLAYER.method_5998(class_1268.MAIN_HAND);
            line += ", bucket Age " + bucket.method_7948().method_10550("Age") + "; used on a block: " + use(bucket);
            class_1309 released = last();
            line += ", released age " + ((class_1429) released).method_5618() + " FromBucket " + ((class_5761) released).method_6453();
        }
        return line;
    }

    static class_1792 hand() {
        return PLAYER.method_5998(class_1268.MAIN_HAND).method_7909();
    }

    /**
     * Throws on an empty world (index -1). Callers call it right after a step that is expected to
     * add an entity.
     */
    static class_1309 last() {
        return WORLD.entities.get(WORLD.entities.size() - 1);
    }
}
