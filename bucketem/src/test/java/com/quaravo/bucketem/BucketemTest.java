/*
 * Checks each item and pickup end to end against an in-memory world. A test uses an item on
 * ground, face up, then inspects the entity list, fluid states, sounds, game events and the
 * player's hand. Releases are expected one block above ground. spawn() runs a mob's spawn setup as
 * a natural spawn does. fromBucketAfterSaveAndLoad() copies a mob's save data into a new mob to
 * see whether the bucket flag survives a reload.
 */
package com.quaravo.bucketem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quaravo.bucketem.core.registry.ModItems;
import com.quaravo.bucketem.fabric.mixin.EntityBucketItemAccessor;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1481;
import net.minecraft.class_1589;
import net.minecraft.class_1634;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3612;
import net.minecraft.class_3730;
import net.minecraft.class_4985;
import net.minecraft.class_5712;
import net.minecraft.class_5761;
import net.minecraft.class_7102;
import net.minecraft.class_7106;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** Runs the mod as the loader agent started it: mixins applied, items registered by the entrypoint. */
class BucketemTest {
    /**
     * JUnit builds a new instance for each test method, so every test starts with an empty world
     * and only the stone below.
     */
    final class_3218 world = new class_3218();
    final class_3222 player = new class_3222(world);
    final class_2338 ground = new class_2338(0, 64, 0);
    final class_2338 above = ground.method_10093(class_2350.UP);

    BucketemTest() {
        world.blocks.put(ground, class_2680.STONE);
    }

    /**
     * Static and given the user, so that clientWorldReleasesNothing can drive a player in a client
     * world. The stack goes into the hand first because the item replaces the hand's stack after a
     * release.
     */
    static class_1269 use(class_1657 user, class_1799 stack, class_2338 pos) {
        user.method_6122(class_1268.MAIN_HAND, stack);
        return stack.method_7909().method_7884(new class_1838(user, class_1268.MAIN_HAND, pos, class_2350.UP));
    }

    class_1269 use(class_1792 item) {
        return use(player, new class_1799(item), ground);
    }

    class_1269 interact(class_1308 mob, class_1792 held) {
        player.method_6122(class_1268.MAIN_HAND, new class_1799(held));
        return mob.interact(player, class_1268.MAIN_HAND);
    }

    class_1799 hand() {
        return player.method_5998(class_1268.MAIN_HAND);
    }

    <T> T only(Class<T> type) {
        // Fails unless exactly one entity exists, so a release that spawned twice or not at all is
        // caught before the cast.
        assertEquals(1, world.entities.size());
        return type.cast(world.entities.get(0));
    }

    <T extends class_1308> T spawn(class_1299<T> type) {
        // Uses reason NATURAL, which runs finalizeSpawn. The turtle test relies on this to give a
        // spawned turtle the home that a bucket release must not give.
        return type.method_5894(world, null, null, above, class_3730.NATURAL, true, false);
    }

    /**
     * Writes mob into a new compound, loads that compound into a fresh entity of the same type and
     * world, and returns that entity's bucket flag. The result therefore reflects only what went
     * through the save data.
     */
    static boolean fromBucketAfterSaveAndLoad(class_1308 mob) {
        class_2487 nbt = new class_2487();
        mob.method_5652(nbt);
        class_1308 loaded = (class_1308) mob.type.create(mob.world);
        loaded.method_5749(nbt);
        return ((class_5761) loaded).method_6453();
    }

    @Test
    void startRegistersEveryItemUnderBucketem() {
        for (String name : List.of("strider_bucket", "turtle_bucket", "vex_possessed_book", "magma_cube_bottle", "temperate_frog_bucket",
                "warm_frog_bucket", "cold_frog_bucket", "dry_temperate_frog_bucket", "dry_warm_frog_bucket", "dry_cold_frog_bucket")) {
            assertNotNull(class_7923.ITEM.get(new class_2960("bucketem", name)), name);
        }
    }

    @Test
    void frogBucketPlacesWaterAndReleasesPersistentFrogOfItsVariant() {
        use(ModItems.WARM_FROG_BUCKET.get());
        assertSame(class_3612.WATER, world.method_8320(above).fluid());
        class_7102 frog = only(class_7102.class);
        assertEquals(class_7106.WARM, frog.variant);
        assertTrue(frog.persistent);
        assertEquals(above, frog.pos);
        assertEquals(List.of(class_5712.field_28738), world.events);
        assertSame(class_1802.BUCKET, hand().method_7909());
    }

    @Test
    void dryFrogBucketReleasesFrogBesideSolidBlockAndLeavesGlassBottle() {
        // class_1269.method_29236(false) gives field_21466, the server-side result. The
        // client-world test expects field_5812, the value for true.
        assertEquals(class_1269.field_21466, use(ModItems.DRY_COLD_FROG_BUCKET.get()));
        class_7102 frog = only(class_7102.class);
        assertEquals(class_7106.COLD, frog.variant);
        assertTrue(frog.persistent);
        assertEquals(above, frog.pos);
        assertEquals(List.of(class_3417.field_15029), world.sounds);
        assertSame(class_1802.field_8469, hand().method_7909());
    }

    @Test
    void magmaCubeBottleReleasesCubeOfStoredSize() {
        class_1799 bottle = new class_1799(ModItems.MAGMA_CUBE_BOTTLE.get());
        // The cube must come out with this stored size. With no Size tag,
        // magmaCubeWithoutStoredSizeIsSizeOne expects size 1.
        bottle.method_7948().method_10569("Size", 3);
        assertEquals(class_1269.field_21466, use(player, bottle, ground));
        class_1589 cube = only(class_1589.class);
        assertEquals(3, cube.size);
        assertEquals(above, cube.pos);
        assertTrue(cube.persistent);
        assertSame(class_1802.field_8469, hand().method_7909());
    }

    @Test
    void striderInLavaBucketKeepsAgeAndSaddleAndNeverDespawns() {
        class_4985 strider = spawn(class_1299.STRIDER);
        // The bucket must carry -24000 under Age and give it back to the released strider.
        strider.method_5614(-24000);
        assertEquals(class_1269.field_21466, interact(strider, class_1802.SADDLE), "the strider's own interaction saddles it");
        assertTrue(strider.method_5805());
        assertEquals(class_1269.field_21466, interact(strider, class_1802.field_8187));
        assertFalse(strider.method_5805());
        class_1799 bucket = hand();
        assertSame(ModItems.STRIDER_BUCKET.get(), bucket.method_7909());
        // The player's filledBuckets must hold exactly one entry, the same stack now in hand.
        assertEquals(List.of(bucket), player.filledBuckets);
        assertEquals(-24000, bucket.method_7948().method_10550("Age"));
        assertTrue(bucket.method_7948().method_10577("Saddle"));

        use(player, bucket, ground);
        assertSame(class_3612.LAVA, world.method_8320(above).fluid());
        class_4985 released = only(class_4985.class);
        assertEquals(-24000, released.method_5618());
        assertTrue(((class_5761) released).method_6453());
        assertTrue(fromBucketAfterSaveAndLoad(released));
        // class_1308's checkDespawn removes a mob unless persistent is set or method_17326 returns
        // true. The released strider must survive it, while the wild one below is removed.
        released.checkDespawn();
        assertTrue(released.method_5805());
        // Picking the released strider up again yields a new bucket, whose Saddle tag shows the
        // saddle survived both trips.
        interact(released, class_1802.field_8187);
        assertTrue(hand().method_7948().method_10577("Saddle"), "the released strider is saddled");

        class_4985 wild = spawn(class_1299.STRIDER);
        assertFalse(fromBucketAfterSaveAndLoad(wild));
        wild.checkDespawn();
        assertFalse(wild.method_5805());
    }

    @Test
    void turtleInWaterBucketKeepsAgeAndEggAndSkipsSpawnSetup() {
        class_1481 turtle = spawn(class_1299.TURTLE);
        assertEquals(above, turtle.homePos, "spawn setup gives a home");
        // HasEgg is set by loading save data because the egg setter is package-private in
        // net.minecraft.
        class_2487 egg = new class_2487();
        egg.method_10556("HasEgg", true);
        turtle.method_5749(egg);
        turtle.method_5614(-100);
        assertEquals(class_1269.field_21466, interact(turtle, class_1802.WATER_BUCKET));
        assertFalse(turtle.method_5805());
        class_1799 bucket = hand();
        assertSame(ModItems.TURTLE_BUCKET.get(), bucket.method_7909());
        assertEquals(List.of(bucket), player.filledBuckets);
        assertTrue(bucket.method_7948().method_10577("HasEgg"));

        use(player, bucket, ground);
        class_1481 released = only(class_1481.class);
        assertEquals(-100, released.method_5618());
        assertTrue(released.method_6679());
        assertNull(released.homePos, "a bucket release skips spawn setup");
        assertTrue(((class_5761) released).method_6453());
        assertTrue(fromBucketAfterSaveAndLoad(released));
        released.checkDespawn();
        assertTrue(released.method_5805());
    }

    @Test
    void vexInBookIsRemovedAndKeepsFromBucketThroughSave() {
        class_1634 vex = spawn(class_1299.VEX);
        assertFalse(fromBucketAfterSaveAndLoad(vex));
        // A saddle is no pickup item for the vex, so PASS leaves it alive. Only the book captures
        // it.
        assertEquals(class_1269.PASS, interact(vex, class_1802.SADDLE));
        assertTrue(vex.method_5805());
        assertEquals(class_1269.field_21466, interact(vex, class_1802.field_8529));
        assertFalse(vex.method_5805());
        assertSame(ModItems.VEX_POSSESSED_BOOK.get(), hand().method_7909());
        assertEquals(List.of(hand()), player.filledBuckets);

        class_1634 another = spawn(class_1299.VEX);
        ((class_5761) another).method_6454(true);
        // The flag is set by hand on a second vex to check that it is written under FromBucket and
        // read back.
        class_2487 nbt = new class_2487();
        another.method_5652(nbt);
        assertTrue(nbt.method_10577("FromBucket"));
        assertTrue(fromBucketAfterSaveAndLoad(another));
    }

    @Test
    void entityBucketAccessorGivesTheTypeItReleases() {
        assertSame(class_1299.STRIDER, ((EntityBucketItemAccessor) ModItems.STRIDER_BUCKET.get()).type());
        assertSame(class_1299.TURTLE, ((EntityBucketItemAccessor) ModItems.TURTLE_BUCKET.get()).type());
    }

    @Test
    void releaseInsideABlockWithoutCollision() {
        // With the stone gone, the release stays at ground instead of moving above it.
        world.blocks.remove(ground);
        use(ModItems.DRY_WARM_FROG_BUCKET.get());
        assertEquals(ground, only(class_7102.class).pos);
        // Cleared so only() sees just the cube.
        world.entities.clear();
        use(ModItems.MAGMA_CUBE_BOTTLE.get());
        assertEquals(ground, only(class_1589.class).pos);
    }

    @Test
    void creativeHandKeepsItsStack() {
        // With field_7477 set, the same stack object must stay in hand while both releases still
        // spawn, which makes two entities.
        player.abilities.field_7477 = true;
        for (class_1792 item : List.of(ModItems.DRY_TEMPERATE_FROG_BUCKET.get(), ModItems.MAGMA_CUBE_BOTTLE.get())) {
            class_1799 stack = new class_1799(item);
            use(player, stack, ground);
            assertSame(stack, hand());
        }
        assertEquals(2, world.entities.size());
    }

    @Test
    void clientWorldReleasesNothing() {
        // class_1937(true) builds a client world. There the items must answer field_5812 and keep
        // the stack, yet each still plays its sound once.
        class_1937 client = new class_1937(true);
        class_1657 user = new class_1657(client);
        for (class_1792 item : List.of(ModItems.DRY_TEMPERATE_FROG_BUCKET.get(), ModItems.MAGMA_CUBE_BOTTLE.get())) {
            class_1799 stack = new class_1799(item);
            assertEquals(class_1269.field_5812, use(user, stack, ground));
            assertSame(stack, user.method_5998(class_1268.MAIN_HAND));
        }
        assertEquals(List.of(class_3417.field_15029, class_3417.field_15029), client.sounds);
        // The fluid-placing frog bucket must spawn nothing and emit no game event either.
        use(user, new class_1799(ModItems.TEMPERATE_FROG_BUCKET.get()), ground);
        assertTrue(client.entities.isEmpty());
        assertTrue(client.events.isEmpty());

        // create() does not add the strider to the client world. The pickup must still put a
        // strider bucket in the user's hand.
        class_4985 strider = class_1299.STRIDER.create(client);
        user.method_6122(class_1268.MAIN_HAND, new class_1799(class_1802.field_8187));
        assertEquals(class_1269.field_5812, strider.interact(user, class_1268.MAIN_HAND));
        assertSame(ModItems.STRIDER_BUCKET.get(), user.method_5998(class_1268.MAIN_HAND).method_7909());
    }

    @Test
    void magmaCubeWithoutStoredSizeIsSizeOne() {
        use(ModItems.MAGMA_CUBE_BOTTLE.get());
        assertEquals(1, only(class_1589.class).size);
    }
}
