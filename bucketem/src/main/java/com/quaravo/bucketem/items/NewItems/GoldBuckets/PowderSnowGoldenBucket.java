/*
 * Gives a golden bucket that carries powder snow in up to three portions, with the extra ones
 * tracked in FluidLevel from 0 to 2. Using it on a powder snow block with a non-null player, a
 * false m_6144_ check and FluidLevel below 2 runs that block's m_142598_, plays a sound and adds
 * one level. Any other use lets the BlockItem superclass place the block from a copy of the stack.
 * When that placement succeeds, the held bucket loses a level or is swapped for the empty golden
 * bucket. m_142073_ places the block's default state directly and plays placeSound.
 */
package com.quaravo.bucketem.items.NewItems.GoldBuckets;

import com.quaravo.bucketem.items.ModItems;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DispensibleContainerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.PowderSnowBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class PowderSnowGoldenBucket extends BlockItem implements DispensibleContainerItem {
    /**
     * Set by the constructor and played by m_142073_ whenever it places the block.
     */
    private final SoundEvent placeSound;

    public PowderSnowGoldenBucket(Block block, SoundEvent soundEvent, Item.Properties settings) {
        super(block, settings);
        this.placeSound = soundEvent;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        ItemStack stack = context.m_43722_();
        Player player = context.m_43723_();
        InteractionHand hand = context.m_43724_();
        Level world = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = world.m_8055_(pos);
        int level = stack.m_41784_().m_128451_("FluidLevel");

        // The cap of 2 means FluidLevel 1 can be raised to 2. At FluidLevel 2 the call falls
        // through to placement instead of taking in more snow.
        if (state.m_60734_() instanceof  PowderSnowBlock powderSnowBlock && player != null && !player.m_6144_() && level < 2) {
            powderSnowBlock.m_142598_(world, pos, state);
            player.m_5496_(SoundEvents.f_144089_, 1.0F, 1.0F);
            stack.m_41784_().m_128405_("FluidLevel", level + 1);
            if (!world.f_46443_) {
                CriteriaTriggers.f_10576_.m_38772_((ServerPlayer)player, stack);
            }
            return InteractionResult.m_19078_(world.m_5776_());
        } else {
            // The superclass works on a copy rather than the real stack, and the hit result is
            // rebuilt from the context's own values for the same position. The held stack's level
            // is then adjusted below.
            InteractionResult actionResult = super.m_6225_(new UseOnContext(world, player, hand, stack.m_41777_(), new BlockHitResult(context.m_43720_(), context.m_43719_(), pos, context.m_43721_())));
            // With FluidLevel 1 the bucket drops to 0 and stays in hand. With FluidLevel 0 the
            // hand is given the empty golden bucket.
            if (actionResult.m_19077_() && player != null && !player.m_7500_()) {
                if (level > 0) {
                    stack.m_41784_().m_128405_("FluidLevel", level - 1);
                } else {
                    stack = GoldenBucketItem.getEmptyBucket();
                }

                player.m_21008_(hand, stack);
            }

            return actionResult;
        }
    }

    public String m_5524_() {return this.m_41467_();}

    public boolean m_142073_(@Nullable Player player, Level world, BlockPos pos, @Nullable BlockHitResult hitResult) {
        // Returns false and places nothing unless both position checks pass.
        if (!world.m_46739_(pos) || !world.m_46859_(pos)) {
            return false;
        } else {
            if (!world.f_46443_) {
                // Uses 3 as the flags argument and runs only when f_46443_ is false. The sound
                // below plays in either case.
                world.m_7731_(pos, this.m_40614_().m_49966_(), 3);
            }

            world.m_5594_(player, pos, this.placeSound, SoundSource.BLOCKS, 1.0F, 1.0F);
            return true;
        }
    }

    /**
     * Uses the same countdown as the milk bucket: FluidLevel 1 yields a golden powder snow bucket
     * at 0, and FluidLevel 0 yields the empty golden bucket.
     */
    public ItemStack getRecipeRemainder(ItemStack stack) {
        int level = stack.m_41784_().m_128451_("FluidLevel");
        if(level > 0) {
            ItemStack newStack = new ItemStack(ModItems.GOLDEN_POWDER_SNOW_BUCKET);
            newStack.m_41784_().m_128405_("FluidLevel", level - 1);
            return newStack;
        }
        return GoldenBucketItem.getEmptyBucket();
    }
}
