/*
 * Gives the class_1481 mob bucket-capture data. A synced FromBucket flag defaults to false, is
 * saved and loaded under the FromBucket key, and is read by method_17326 and method_5974.
 * Interaction goes through the shared class_5761.method_35169 helper from an overridden
 * method_5992, not a head injection as in the strider mixin. The filled TURTLE_BUCKET stack
 * carries Age and HasEgg, and method_35170 applies them through the shadowed method_6679 and
 * method_6680. finalizeSpawn is cut short for class_3730.field_16473.
 */
package com.quaravo.bucketem.core.mixin.EntityMixins;

import com.quaravo.bucketem.core.registry.ModItems;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1315;
import net.minecraft.class_1429;
import net.minecraft.class_1481;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_5425;
import net.minecraft.class_5761;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1481.class)
public abstract class TurtleEntityMixin extends class_1429 implements class_5761 {
    @Shadow
    public abstract boolean method_6679();
    /**
     * Shadowed from the target so that method_35170 can set the egg state back from the HasEgg
     * key.
     */
    @Shadow
    abstract void method_6680(boolean hasEgg);

    protected TurtleEntityMixin(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Unique
    private static final class_2940<Boolean> FROM_BUCKET = class_2945.method_12791(TurtleEntityMixin.class, class_2943.field_13323);

    @Inject(at = @At("HEAD"), method = "defineSynchedData")
    public void defineSynchedData(class_2945.class_9222 builder, CallbackInfo info) {
        // The default of false means a mob counts as not from a bucket until method_6454 or a
        // saved value says otherwise.
        builder.method_56912(FROM_BUCKET, false);
    }

    @Inject(at = @At("HEAD"), method = "addAdditionalSaveData")
    public void addAdditionalSaveData(class_2487 nbt, CallbackInfo info) {
        // At the head of addAdditionalSaveData, the superclass data and the flag are written
        // before the target's own body runs.
        super.method_5652(nbt);
        nbt.method_10556("FromBucket", this.method_6453());
    }

    @Inject(at = @At("HEAD"), method = "readAdditionalSaveData")
    public void readAdditionalSaveData(class_2487 nbt, CallbackInfo info) {
        super.method_5749(nbt);
        // Brings back the flag written by addAdditionalSaveData so the mob keeps it across a save
        // and reload.
        this.method_6454(nbt.method_10577("FromBucket"));
    }

    @Override
    public boolean method_17326() {
        // A released mob gives true regardless of the superclass, and any other mob gets the
        // superclass result.
        return super.method_17326() || this.method_6453();
    }

    @Override
    public boolean method_5974(double distanceSquared) {
        // The distance argument is unused, and the result is true only when neither the flag nor
        // method_16914 is set.
        return !this.method_6453() && !this.method_16914();
    }

    @Override
    public boolean method_6453() {
        return this.field_6011.method_12789(FROM_BUCKET);
    }

    @Override
    public void method_6454(boolean fromBucket) {
        this.field_6011.method_12778(FROM_BUCKET, fromBucket);
    }

    @Override
    public void method_6455(class_1799 stack) {
        class_5761.method_35167(this, stack);
        // The shared helper writes the common data, then the lambda adds Age and HasEgg to the
        // class_9334.field_49610 compound of the same stack.
        class_9279.method_57452(class_9334.field_49610, stack, nbtCompound -> {
            nbtCompound.method_10569("Age", this.method_5618());
            nbtCompound.method_10556("HasEgg", this.method_6679());
        });
    }

    @Override
    public void method_35170(class_2487 nbt) {
        class_5761.method_35168(this, nbt);
        // Keys are applied only when present, so a stack without them leaves the current age or
        // egg state unchanged.
        if (nbt.method_10545("Age")) {
            this.method_5614(nbt.method_10550("Age"));
        }
        if (nbt.method_10545("HasEgg")) {
            this.method_6680(nbt.method_10577("HasEgg"));
        }
    }

    // Mobs released from a bucket keep their stored data instead of running the default spawn setup
    @Inject(at = @At("HEAD"), method = "finalizeSpawn", cancellable = true)
    public void initialize(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, CallbackInfoReturnable<class_1315> info) {
        if (spawnReason == class_3730.field_16473){
            info.setReturnValue(entityData);
        }
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // A result from the shared helper is used when present, and otherwise the superclass
        // method_5992 result is returned.
        return class_5761.method_35169(player, hand, this).orElse(super.method_5992(player, hand));
    }

    @Override
    public class_1799 method_6452() {
        // A fresh stack on every call, which the helper fills with data before giving it to the
        // player.
        return new class_1799(ModItems.TURTLE_BUCKET.get());
    }

    @Override
    public class_3414 method_35171() {
        return class_3417.field_37301;
    }
}
