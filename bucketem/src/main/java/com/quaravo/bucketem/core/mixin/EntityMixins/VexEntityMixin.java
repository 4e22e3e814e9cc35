/*
 * Lets a player capture the class_1634 mob into a VEX_POSSESSED_BOOK stack by interacting while
 * holding class_1802.field_8529. method_5992 runs tryBook first and uses the superclass result
 * when tryBook returns empty. A synced boolean under FROM_BOOK, saved under the FromBucket key,
 * marks a released mob and is read by method_17326 and method_5974. The stack carries only what
 * the shared class_5761 helpers copy, because method_6455 and method_35170 add nothing of their
 * own.
 */
package com.quaravo.bucketem.core.mixin.EntityMixins;

import com.quaravo.bucketem.core.registry.ModItems;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1634;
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
import net.minecraft.class_5328;
import net.minecraft.class_5761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1634.class)
public abstract class VexEntityMixin extends class_1588 implements class_5761 {
    protected VexEntityMixin(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Unique
    private static final class_2940<Boolean> FROM_BOOK = class_2945.method_12791(VexEntityMixin.class, class_2943.field_13323);

    @Inject(at = @At("HEAD"), method = "defineSynchedData")
    public void defineSynchedData(class_2945.class_9222 builder, CallbackInfo info) {
        builder.method_56912(FROM_BOOK, false);
    }

    @Inject(at = @At("HEAD"), method = "addAdditionalSaveData")
    public void writeCustomDataToNbt(class_2487 nbt, CallbackInfo info) {
        super.method_5652(nbt);
        // The flag is saved under FromBucket even though its tracker key is FROM_BOOK, so
        // readAdditionalSaveData must read the same FromBucket key.
        nbt.method_10556("FromBucket", this.method_6453());
    }

    @Inject(at = @At("HEAD"), method = "readAdditionalSaveData")
    public void readAdditionalSaveData(class_2487 nbt, CallbackInfo info) {
        super.method_5749(nbt);
        this.method_6454(nbt.method_10577("FromBucket"));
    }

    @Override
    public boolean method_17326() {
        // A mob released from a book gives true whatever the superclass says.
        return super.method_17326() || this.method_6453();
    }

    @Override
    public boolean method_5974(double distanceSquared) {
        // Distance is ignored, and the result is true only when neither the flag nor method_16914
        // is set.
        return !this.method_6453() && !this.method_16914();
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // tryBook's result wins when present, and otherwise the superclass method_5992 result is
        // returned.
        return tryBook(player, hand, this).orElse(super.method_5992(player, hand));
    }

    @Override
    public boolean method_6453() {
        return this.field_6011.method_12789(FROM_BOOK);
    }

    @Override
    public void method_6454(boolean fromBucket) {
        this.field_6011.method_12778(FROM_BOOK, fromBucket);
    }

    @Override
    public void method_6455(class_1799 stack) {
        // Only the shared helper's data goes onto the book, with no extra keys for this mob.
        class_5761.method_35167(this, stack);
    }

    @Override
    public void method_35170(class_2487 nbt) {
        class_5761.method_35168(this, nbt);
    }

    @Override
    public class_1799 method_6452() {
        return new class_1799(ModItems.VEX_POSSESSED_BOOK.get());
    }

    @Override
    public class_3414 method_35171() {
        return class_3417.field_15119;
    }


    // Captures the vex into a book, mirroring the vanilla bucket pickup
    @Unique
    private static <T extends class_1309> Optional<class_1269> tryBook(class_1657 player, class_1268 hand, T entity) {
        class_1799 itemStack = player.method_5998(hand);
        // Requires an exact class_1802.field_8529 item and a true method_5805, otherwise the empty
        // result falls back to the superclass.
        if (itemStack.method_7909() == class_1802.field_8529 && entity.method_5805()) {
            entity.method_5783(((class_5761) entity).method_35171(), 1.0F, 1.0F);
            // The casts hold because the only caller passes this mixin, which implements
            // class_5761.
            class_1799 filledStack = ((class_5761) entity).method_6452();
            ((class_5761) entity).method_6455(filledStack);
            // The data is already on filledStack when method_30270 builds the item placed back
            // into the hand.
            player.method_6122(hand, class_5328.method_30270(itemStack, player, filledStack, false));
            class_1937 level = entity.method_37908();
            if (!level.field_9236) {
                // The cast to class_3222 happens only when level.field_9236 is false.
                class_174.field_1208.method_8932((class_3222)player, filledStack);
            }

            // Runs last, after the book stack holds the mob's data.
            entity.method_31472();
            return Optional.of(class_1269.method_29236(level.field_9236));
        } else {
            return Optional.empty();
        }
    }
}
