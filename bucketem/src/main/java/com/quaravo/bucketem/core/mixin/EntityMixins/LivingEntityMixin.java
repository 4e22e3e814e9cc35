/*
 * Registers a Mixin against class_1309 that declares no members or injections.
 */
package com.quaravo.bucketem.core.mixin.EntityMixins;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
}
