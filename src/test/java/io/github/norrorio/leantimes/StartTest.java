package io.github.norrorio.leantimes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.serialization.JsonOps;

import example.Main;

import io.github.norrorio.leantimes.mixin.ThrownEggMixin;
import io.github.norrorio.leantimes.neoforge.LeanTimesModNeoForge;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void fabricRunsTheEntrypointsAndLoadsTheMixins() throws Exception {
        assertEquals(List.of("LeanTimesModFabric", "ExampleModFabricClient", "AgeableMobMixin", "FarmBlockMixin",
                "FishingHookMixin", "GrowingPlantHeadBlockMixin", "MobCategoryMixin", "ThrownEggMixin"),
                Main.startFabric().stream().map(Class::getSimpleName).toList());
    }

    @Test
    void neoForgeConstructsTheModClassOfItsModIdAndLoadsTheMixins() throws Exception {
        List<Class<?>> started = Main.startNeoForge();
        assertEquals(LeanTimesModNeoForge.class, started.get(0));
        assertEquals(Main.loadMixins("leantimes.mixins.json"), started.subList(1, started.size()));
    }

    @Test
    void onNeoForgeTheHooksReadTheSettingsInItsConfigDirectory() throws Exception {
        Path file = Path.of(Config.CONFIG_FNAME);
        Config off = new Config(new Config.AnimalConfig(4, 1, 3, 7, true, 3, 0.3f, true, 0.1f), new Config.PlantConfig(10, 0.002f, 0.03f, true, false, 19, 6, 25));
        Files.writeString(file, Config.CODEC.encodeStart(JsonOps.INSTANCE, off).getOrThrow().toString());
        try {
            // Fresh classes without Fabric Loader read the settings anew; with the vertical plant
            // changes off, the game's own roll stands.
            ClassLoader neoForge = Main.withoutFabricLoader();
            Class<?> random = neoForge.loadClass(class_5819.class.getName());
            Class<?> main = neoForge.loadClass(Main.class.getName());
            Object age = main.getMethod("placedPlantAge", random).invoke(null, random.getConstructor(long.class).newInstance(7L));
            assertEquals(new class_5819(7).method_43048(25), age);
            assertEquals(7, main.getMethod("mobCap", int.class, int.class, boolean.class).invoke(null, 5, 64, true));
            Class<?> egg = neoForge.loadClass(ThrownEggMixin.class.getName());
            assertEquals(1, egg.getMethod("reduceSpawnChance", int.class).invoke(egg.getConstructor().newInstance(), 8));
        } finally {
            Files.delete(file);
        }
    }
}
