/*
 * Adds a random replacement at the start of randomTick. With a chance set by
 * farmlandTurnToDirtFrequency, and only when method_26215 is false for the state above, the block
 * becomes the default state of class_2246.field_10566 and the original tick is cancelled.
 * Otherwise the original tick runs unchanged.
 */
package io.github.norrorio.leantimes.mixin;

import io.github.norrorio.leantimes.Config;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2344.class)
public abstract class FarmBlockMixin extends class_2248 {
    public FarmBlockMixin(class_4970.class_2251 properties) {
        super(properties);
    }

    @Inject(method="randomTick", at=@At("HEAD"), cancellable = true)
    public void randomTurnToDirt(class_2680 blockState, class_3218 serverLevel, class_2338 blockPos, class_5819 randomSource, CallbackInfo ci) {
        // Frequencies outside (0, 0.5] skip the replacement. Inside that range the bound is at
        // least 2: at 0.25, 1 / 0.25 = 4, and method_43048(4) == 0 gives a 1 in 4 chance per
        // random tick.
        if (Config.INSTANCE.method_15332().plants().farmlandTurnToDirtFrequency() > 0 &&
                Config.INSTANCE.method_15332().plants().farmlandTurnToDirtFrequency() <= 0.5 &&
                randomSource.method_43048((int) (1 / Config.INSTANCE.method_15332().plants().farmlandTurnToDirtFrequency())) == 0) {
            if (!serverLevel.method_8320(blockPos.method_10084()).method_26215()) {
                class_2680 newState = method_9582(blockState, class_2246.field_10566.method_9564(), serverLevel, blockPos);
                serverLevel.method_8652(blockPos, newState, 2);
                // Cancelling only inside this branch means the rest of the original randomTick is
                // skipped just for ticks that replaced the block.
                ci.cancel();
            }
        }
    }
}
