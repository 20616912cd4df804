package io.github.norrorio.leantimes.mixin;

import io.github.norrorio.leantimes.Config;

import net.minecraft.class_1681;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_1681.class)
public class ThrownEggMixin {
    /**
     * Scales the 8 constant in onHit. With the default 8 it becomes 64. Multipliers below 0.125
     * give 1, a chick from every egg.
     */
    @ModifyConstant(method="onHit", constant=@Constant(intValue=8))
    public int reduceSpawnChance(int constant) {
        return Math.max(1, (int) (constant * Config.INSTANCE.method_15332().animals().chickenEggSpawnChanceMultiplier()));
    }
}
