/*
 * Adds bucket capture to the class_4985 mob. A synced FromBucket flag, saved under the FromBucket
 * key, marks a mob released from a bucket, and method_17326 and method_5974 read it. When a player
 * interacts while holding class_1802.field_8187, the mobInteract head injection runs
 * tryLavaBucket. That fills a STRIDER_BUCKET stack with the mob's data through method_6455 and
 * cancels the rest of mobInteract, while any other item falls through to the normal interaction.
 * method_35170 applies the Age and Saddle keys that method_6455 writes, and finalizeSpawn is cut
 * short for spawn reason class_3730.field_16473.
 */
package com.quaravo.bucketem.core.mixin.EntityMixins;

import com.quaravo.bucketem.core.registry.ModItems;

import java.util.Optional;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_4980;
import net.minecraft.class_4985;
import net.minecraft.class_5328;
import net.minecraft.class_5425;
import net.minecraft.class_5761;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4985.class)
public abstract class StriderEntityMixin extends class_1429 implements class_5761 {
    @Unique
    private static final class_2940<Boolean> FROM_BUCKET = class_2945.method_12791(StriderEntityMixin.class, class_2943.field_13323);

    protected StriderEntityMixin(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(at = @At("HEAD"), method = "defineSynchedData")
    public void defineSynchedData(class_2945.class_9222 builder, CallbackInfo ci) {
        // A tracker key needs a default before it can be read, so a newly built mob counts as not
        // from a bucket until method_6454 or a saved FromBucket value changes it.
        builder.method_56912(FROM_BUCKET, false);
    }

    @Inject(at = @At("HEAD"), method = "addAdditionalSaveData")
    public void writeCustomDataToNbt(class_2487 nbt, CallbackInfo info) {
        // Because this runs at the head of addAdditionalSaveData, the superclass data and the flag
        // go into the compound before the target method's own body runs.
        super.method_5652(nbt);
        nbt.method_10556("FromBucket", this.method_6453());
    }

    @Inject(at = @At("HEAD"), method = "readAdditionalSaveData")
    public void readCustomDataFromNbt(class_2487 nbt, CallbackInfo info) {
        super.method_5749(nbt);
        // Restores the flag that writeCustomDataToNbt saved, so a bucket-released mob keeps it
        // across a save and reload.
        this.method_6454(nbt.method_10577("FromBucket"));
    }

    @Override
    public boolean method_6453() {
        return this.field_6011.method_12789(FROM_BUCKET);
    }

    @Override
    public boolean method_17326() {
        // A bucket-released mob gives true even where the superclass would give false, and any
        // other mob gets the superclass result unchanged.
        return super.method_17326() || this.method_6453();
    }

    @Override
    public boolean method_5974(double distanceSquared) {
        // The distance argument is ignored, and the result is true only when neither the flag nor
        // method_16914 is set, so a released mob gives false at every distance.
        return !this.method_6453() && !this.method_16914();
    }

    @Override
    public void method_6454(boolean fromBucket) {
        this.field_6011.method_12778(FROM_BUCKET, fromBucket);
    }

    @Shadow
    @Final
    private class_4980 field_23240;
    @Shadow
    public abstract void method_5773();

    @Inject(at = @At("HEAD"), method = "mobInteract", cancellable = true)
    public void interactMob(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> info){
        // An empty Optional lets mobInteract run as usual, while a present result becomes the
        // return value and, on this cancellable injection, stops the original method.
        tryLavaBucket(player, hand, this).ifPresent(info::setReturnValue);
    }

    @Override
    public void method_6455(class_1799 stack) {
        // The shared class_5761 helper copies the common data first, and the lambda then adds Age
        // and Saddle to the class_9334.field_49610 compound on the same stack.
        class_5761.method_35167(this, stack);
        class_9279.method_57452(class_9334.field_49610, stack, nbtCompound -> {
            nbtCompound.method_10569("Age", this.method_5618());
            nbtCompound.method_10556("Saddle", this.field_23240.method_26311());
        });
    }

    @Override
    public void method_35170(class_2487 nbt) {
        class_5761.method_35168(this, nbt);
        // Each key is applied only if present, so a stack lacking Age or Saddle leaves the mob's
        // current value in place.
        if (nbt.method_10545("Age")) {
            this.method_5614(nbt.method_10550("Age"));
        }
        if (nbt.method_10545("Saddle")) {
            this.field_23240.method_26310(nbt.method_10577("Saddle"));
        }
    }

    @Override
    public class_1799 method_6452() {
        // Each call builds a fresh stack, which tryLavaBucket fills with data before it reaches
        // the player.
        return new class_1799(ModItems.STRIDER_BUCKET.get());
    }

    @Override
    public class_3414 method_35171() {
        return class_3417.field_15202;
    }

    // Mobs released from a bucket keep their stored data instead of running the default spawn setup
    @Inject(at = @At("HEAD"), method = "finalizeSpawn", cancellable = true)
    public void initialize(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, CallbackInfoReturnable<class_1315> info) {
        // Any other spawn reason falls through to the normal finalizeSpawn body.
        if (spawnReason == class_3730.field_16473){
            info.setReturnValue(entityData);
        }
    }

    @Unique
    private static <T extends class_1309> Optional<class_1269> tryLavaBucket(class_1657 player, class_1268 hand, T entity) {
        class_1799 itemStack = player.method_5998(hand);
        // Both checks must hold, an exact class_1802.field_8187 item and a true method_5805, or
        // the empty result sends control back to mobInteract.
        if (itemStack.method_7909() == class_1802.field_8187 && entity.method_5805()) {
            entity.method_5783(((class_5761) entity).method_35171(), 1.0F, 1.0F);
            // The data is copied into filledStack before the hand is updated and before
            // method_31472, so the stack records the mob's current Age and Saddle.
            class_1799 filledStack = ((class_5761) entity).method_6452();
            ((class_5761) entity).method_6455(filledStack);
            // class_5328.method_30270 takes the used stack, the player and the filled stack and
            // gives the item that is placed back into the hand.
            player.method_6122(hand, class_5328.method_30270(itemStack, player, filledStack, false));
            class_1937 level = entity.method_37908();
            if (!level.field_9236) {
                // The cast to class_3222 is made only in this branch, where level.field_9236 is
                // false.
                class_174.field_1208.method_8932((class_3222)player, filledStack);
            }

            entity.method_31472();
            return Optional.of(class_1269.method_29236(level.field_9236));
        } else {
            return Optional.empty();
        }
    }
}
