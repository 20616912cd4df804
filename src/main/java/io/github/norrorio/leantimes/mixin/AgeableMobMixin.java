/*
 * Scales the -24000 constant in setBaby by babyGrowthTimeMultiplier. The default 4 gives -96000,
 * and the int cast truncates fractional products toward zero.
 */
package io.github.norrorio.leantimes.mixin;

import io.github.norrorio.leantimes.Config;

import net.minecraft.class_1296;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_1296.class)
public class AgeableMobMixin {
    @ModifyConstant(method="setBaby", constant=@Constant(intValue=-24000))
    public int increaseGrowTime(int constant) {
        return (int) (constant * Config.INSTANCE.method_15332().animals().babyGrowthTimeMultiplier());
    }
}
