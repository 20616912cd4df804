/*
 * Redirects the RandomSource.nextInt(I) call in getStateForPlacement. When
 * verticalPlantEnableChanges is set, the value becomes mean plus method_43059() times std, clamped
 * to the range 0 to verticalPlantAgeMax.
 */
package io.github.norrorio.leantimes.mixin;

import io.github.norrorio.leantimes.Config;

import net.minecraft.class_4865;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_4865.class)
public class GrowingPlantHeadBlockMixin {
    @Redirect(method="getStateForPlacement", at=@At(
            value="INVOKE",
            target="Lnet/minecraft/util/RandomSource;nextInt(I)I"
    ))
    public int modifyInitialAge(class_5819 instance, int i) {
        // With defaults 19, 6, 25: a draw of -4 gives -5, clamped to 0, and a draw of 0.3 gives
        // 20.8, which the cast truncates to 20. When changes are off, it calls
        // instance.method_43048 with the original bound i.
        return Config.INSTANCE.method_15332().plants().verticalPlantEnableChanges() ?
                (int)Math.max(0, Math.min(Config.INSTANCE.method_15332().plants().verticalPlantAgeMax(),
                        Config.INSTANCE.method_15332().plants().verticalPlantAgeMean() +
                                instance.method_43059() * Config.INSTANCE.method_15332().plants().verticalPlantAgeStd())) :
                instance.method_43048(i);
    }
}
