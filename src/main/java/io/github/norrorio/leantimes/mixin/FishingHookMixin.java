/*
 * Multiplies the 600 constant in catchingFish by fishCatchTimeMultiplier. The default 3 gives
 * 1800, and the int cast drops fractions, so 1.5 gives exactly 900.
 */
package io.github.norrorio.leantimes.mixin;

import io.github.norrorio.leantimes.Config;

import net.minecraft.class_1536;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_1536.class)
public class FishingHookMixin {
    @ModifyConstant(method="catchingFish", constant=@Constant(intValue=600))
    public int setMaxCatchFishTime(int constant) {
        return (int) (constant * Config.INSTANCE.method_15332().animals().fishCatchTimeMultiplier());
    }
}
