/*
 * Overrides getMaxInstancesPerChunk at its head. Categories with field_6297 above zero return
 * fishMobcap when field_24462 is 64, otherwise landAnimalsMobcap when field_6295 is set. All other
 * categories keep the original return value.
 */
package io.github.norrorio.leantimes.mixin;

import io.github.norrorio.leantimes.Config;

import net.minecraft.class_1311;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1311.class)
public class MobCategoryMixin {
    @Shadow
    @Final
    private int field_6297;

    @Shadow
    @Final
    private int field_24462;

    @Shadow
    @Final
    private boolean field_6295;

    @Inject(method="getMaxInstancesPerChunk", at=@At("HEAD"), cancellable=true)
    public void reduceAnimalSpawns(CallbackInfoReturnable<Integer> cir) {
        if (field_6297 > 0) {
            // The 64 check runs before field_6295, so a category matching both gets fishMobcap,
            // not landAnimalsMobcap.
            if (field_24462 == 64) {
                cir.setReturnValue(Config.INSTANCE.method_15332().animals().fishMobcap());
                cir.cancel();
            } else if (field_6295) {
                cir.setReturnValue(Config.INSTANCE.method_15332().animals().landAnimalsMobcap());
                cir.cancel();
            }
        }
    }
}
