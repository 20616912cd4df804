package io.github.norrorio.leantimes.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.Main;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;

class HooksTest {
    @Test
    void babyAnimalsGrowFourTimesSlower() {
        assertEquals(-96000, new AgeableMobMixin().increaseGrowTime(-24000));
    }

    @Test
    void fishBiteThreeTimesSlower() {
        assertEquals(1800, new FishingHookMixin().setMaxCatchFishTime(600));
    }

    @Test
    void eggsHatchChicksEightTimesLessOften() {
        assertEquals(64, new ThrownEggMixin().reduceSpawnChance(8));
    }

    @Test
    void farmlandUnderABlockTurnsToDirtOnAHitRoll() {
        class_3218 level = new class_3218();
        FarmBlockMixin farmland = new FarmBlockMixin(new class_4970.class_2251()) { };
        class_2338 pos = new class_2338(0, 64, 0);
        level.method_8652(pos, farmland.method_9564(), 2);
        assertTrue(Main.randomTick(farmland, level, pos, random(0, 0)));
        level.method_8652(pos.method_10084(), farmland.method_9564(), 2);
        assertTrue(Main.randomTick(farmland, level, pos, random(1, 0)));
        assertSame(farmland.method_9564(), level.method_8320(pos));
        assertFalse(Main.randomTick(farmland, level, pos, random(0, 0)));
        assertSame(class_2246.field_10566.method_9564(), level.method_8320(pos));
    }

    @Test
    void placedPlantAgeIsMeanPlusStdTimesGaussianClamped() {
        assertEquals(25, Main.placedPlantAge(random(0, 1.5)));
        assertEquals(16, Main.placedPlantAge(random(0, -0.5)));
        assertEquals(0, Main.placedPlantAge(random(0, -10)));
    }

    @Test
    void onlyPassiveCategoriesGetTheSettingsCaps() throws Exception {
        assertEquals(3, Main.mobCap(10, 128, true));
        assertEquals(3, Main.mobCap(20, 64, false));
        assertEquals(70, Main.mobCap(70, 128, false));
        assertEquals(-1, Main.mobCap(-1, 128, true));
    }

    private static class_5819 random(int roll, double gaussian) {
        return new class_5819(0) {
            @Override
            public int method_43048(int bound) {
                return roll;
            }

            @Override
            public double method_43059() {
                return gaussian;
            }
        };
    }
}
