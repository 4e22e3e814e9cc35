/*
 * Declares the mod's items as registry lookups. item() files each item's factory under a bucketem
 * identifier and returns a supplier that reads that identifier back. register() later runs every
 * recorded factory and adds the result to the item registry. No item object exists until
 * register() runs. Calling register() first initializes every static field of this class, so the
 * map is complete before it is walked.
 */
package com.quaravo.bucketem.core.registry;

import com.quaravo.bucketem.common.items.Frogs.DryFrogBuckets;
import com.quaravo.bucketem.common.items.Frogs.FrogBuckets;
import com.quaravo.bucketem.common.items.MagmaCubeBottleItem;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1299;
import net.minecraft.class_1785;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3612;
import net.minecraft.class_7106;
import net.minecraft.class_7923;

/**
 * The mod's items. Each supplier reads its item back from the item registry, so it gives null
 * until register() has run.
 */
public final class ModItems {
    public static final String MOD_ID = "bucketem";
    /**
     * This map must stay declared above the item fields. Static initializers run top to bottom, so
     * item() would otherwise meet a null map. LinkedHashMap keeps the declaration order.
     */
    private static final Map<class_2960, Supplier<class_1792>> FACTORIES = new LinkedHashMap<>();

    public static final Supplier<class_1792> STRIDER_BUCKET = item("strider_bucket", () -> new class_1785(class_1299.STRIDER, class_3612.LAVA, new class_1792.class_1793()));
    public static final Supplier<class_1792> TURTLE_BUCKET = item("turtle_bucket", () -> new class_1785(class_1299.TURTLE, class_3612.WATER, new class_1792.class_1793()));
    public static final Supplier<class_1792> VEX_POSSESSED_BOOK = item("vex_possessed_book", () -> new class_1792(new class_1792.class_1793()));
    public static final Supplier<class_1792> MAGMA_CUBE_BOTTLE = item("magma_cube_bottle", () -> new MagmaCubeBottleItem(new class_1792.class_1793()));
    public static final Supplier<class_1792> TEMPERATE_FROG_BUCKET = item("temperate_frog_bucket", () -> new FrogBuckets(class_7106.TEMPERATE, class_3612.WATER, new class_1792.class_1793()));
    public static final Supplier<class_1792> WARM_FROG_BUCKET = item("warm_frog_bucket", () -> new FrogBuckets(class_7106.WARM, class_3612.WATER, new class_1792.class_1793()));
    public static final Supplier<class_1792> COLD_FROG_BUCKET = item("cold_frog_bucket", () -> new FrogBuckets(class_7106.COLD, class_3612.WATER, new class_1792.class_1793()));
    public static final Supplier<class_1792> DRY_TEMPERATE_FROG_BUCKET = item("dry_temperate_frog_bucket", () -> new DryFrogBuckets(class_7106.TEMPERATE, class_3612.EMPTY, new class_1792.class_1793()));
    public static final Supplier<class_1792> DRY_WARM_FROG_BUCKET = item("dry_warm_frog_bucket", () -> new DryFrogBuckets(class_7106.WARM, class_3612.EMPTY, new class_1792.class_1793()));
    public static final Supplier<class_1792> DRY_COLD_FROG_BUCKET = item("dry_cold_frog_bucket", () -> new DryFrogBuckets(class_7106.COLD, class_3612.EMPTY, new class_1792.class_1793()));

    private ModItems() {
    }

    /**
     * Only records the factory. The returned supplier looks the identifier up again on each call
     * instead of holding the item. A repeated name would replace the earlier factory, and both
     * suppliers would then return the one item registered.
     */
    private static Supplier<class_1792> item(String name, Supplier<class_1792> factory) {
        class_2960 id = new class_2960(MOD_ID, name);
        FACTORIES.put(id, factory);
        return () -> class_7923.ITEM.get(id);
    }

    public static void register() {
        // Each factory builds its item only here, in field declaration order, so the fields' order
        // is the registry order.
        FACTORIES.forEach((id, factory) -> class_2378.register(class_7923.ITEM, id, factory.get()));
    }
}
