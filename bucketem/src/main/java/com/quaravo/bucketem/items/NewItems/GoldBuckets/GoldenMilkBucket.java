/*
 * Gives a gold milk bucket that holds several servings, counted by a FluidLevel value on the
 * stack. After the drink finishes, any world with a false f_46443_ flag removes each effect the
 * user has, server players get the criteria trigger and the use stat, and a Player not exempted by
 * the checked flag loses one level or one item. An emptied stack is handed back as the empty
 * golden bucket.
 */
package com.quaravo.bucketem.items.NewItems.GoldBuckets;

import com.google.common.collect.ImmutableList;
import com.quaravo.bucketem.items.ModItems;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class GoldenMilkBucket extends Item {
    public GoldenMilkBucket(Item.Properties settings) {
        super(settings);
    }

    public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity user) {
        if (!world.f_46443_) {
            // The effects are copied into an immutable snapshot first, so removing them one by one
            // does not change the collection being looped over.
            ImmutableList<MobEffectInstance> immutableList = ImmutableList.copyOf(user.m_21220_());

            for(int i = 0; i < immutableList.size(); ++i) {
                MobEffectInstance mobEffectInstance = immutableList.get(i);
                user.m_21195_(mobEffectInstance.m_19544_());
            }
        }

        int level = stack.m_41784_().m_128451_("FluidLevel");

        if (user instanceof ServerPlayer serverPlayerEntity) {
            CriteriaTriggers.f_10592_.m_23682_(serverPlayerEntity, stack);
            serverPlayerEntity.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        if (user instanceof Player && !((Player)user).m_150110_().f_35937_) {
            // FluidLevel 2 becomes 1 and keeps the bucket; at 0 the stack shrinks by one instead.
            if(level > 0) {
                stack.m_41784_().m_128405_("FluidLevel", level - 1);
            } else {
                stack.m_41774_(1);
            }
        }

        return stack.m_41619_() ? GoldenBucketItem.getEmptyBucket() : stack;
    }

    /**
     * Fixed at 32 for every stack, whatever its FluidLevel.
     */
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player user, InteractionHand hand) {
        return ItemUtils.m_150959_(world, user, hand);
    }

    /**
     * FluidLevel 3 yields a fresh golden milk bucket with FluidLevel 2, and FluidLevel 0 yields
     * the empty golden bucket. The new stack gets only the FluidLevel value.
     */
    public ItemStack getRecipeRemainder(ItemStack stack) {
        int level = stack.m_41784_().m_128451_("FluidLevel");
        if(level > 0) {
            ItemStack newStack = new ItemStack(ModItems.GOLDEN_MILK_BUCKET);
            newStack.m_41784_().m_128405_("FluidLevel", level - 1);
            return newStack;
        }
        return GoldenBucketItem.getEmptyBucket();
    }
}
