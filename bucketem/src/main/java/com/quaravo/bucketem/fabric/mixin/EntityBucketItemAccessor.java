/*
 * Mixin accessor that exposes class_1785's field named type, so callers can read the entity type
 * it holds.
 */
package com.quaravo.bucketem.fabric.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1785;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1785.class)
public interface EntityBucketItemAccessor {
	@Accessor("type") class_1299<?> type();
}
