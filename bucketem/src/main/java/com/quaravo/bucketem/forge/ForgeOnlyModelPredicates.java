/*
 * Registers an item property named "variant" that returns, for a mob bucket whose entity type
 * yields an Axolotl, that axolotl's variant ordinal divided by ten, and 0 for any other stack.
 */
package com.quaravo.bucketem.forge;

import com.quaravo.bucketem.forge.mixin.EntityBucketItemAccessor;
import com.quaravo.bucketem.platform.ClientHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MobBucketItem;

public class ForgeOnlyModelPredicates {
    public static void register(ClientHelper.ModelPredicates event) {
        event.register(Items.f_151057_, new ResourceLocation("variant"),
                (itemStack, world, holder, seed) -> {
                    Item item = itemStack.m_41720_();
                    // Only MobBucketItem exposes the entity type read below, so other items return
                    // 0 at once.
                    if (!(item instanceof MobBucketItem))
                        return 0.0f;
                    assert Minecraft.m_91087_().f_91073_ != null;
                    // The bucket's entity type is used with the client level to get an entity on
                    // every evaluation.
                    Entity entity = ((EntityType) ((EntityBucketItemAccessor) item).type().get())
                            .m_20615_(Minecraft.m_91087_().f_91073_);
                    if (!((Object) entity instanceof Axolotl))
                        return 0.0f;

                    // Load the bucketed axolotl's data and map its variant to a predicate value
                    ((Bucketable) entity).m_142278_(itemStack.m_41784_());
                    // Tenths keep the values apart: ordinal 3 gives 0.3, and ordinal 0 gives 0,
                    // the same value as non-axolotl stacks.
                    return ((Axolotl) (Object) entity).m_28554_().ordinal() / 10.0f;
                });
    }
}
