/*
 * Holds the animal and plant tuning values and keeps them in a pretty-printed leantimes.json in
 * the platform config directory. read parses that file through CODEC. If the file is absent, or
 * parsing fails after the file is copied to leantimes.json.old, read writes out the defaults from
 * the no-arg constructors and returns them. The loaded flag turns true once read returns by either
 * path, and the mixins reach the values through INSTANCE, which is built from read.
 */
package io.github.norrorio.leantimes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import net.minecraft.class_3528;
import net.minecraft.class_5699;

public record Config(Config.AnimalConfig animals, Config.PlantConfig plants) {
    /**
     * Default configuration, used both as read's fallback and as the content written out for a new
     * or rejected file.
     */
    public Config() {
        this(new AnimalConfig(), new PlantConfig());
    }

    /**
     * Both keys are plain fieldOf entries with no default, so a file missing either object, or any
     * nested key, fails to parse and is replaced by defaults.
     */
    public static Codec<Config> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            AnimalConfig.CODEC.fieldOf("animals").forGetter(Config::animals),
            PlantConfig.CODEC.fieldOf("plants").forGetter(Config::plants)
    ).apply(instance, Config::new));
    /**
     * Built when the class initializes, so Platform.getConfigDirectory must already work the first
     * time Config is touched.
     */
    public static final String CONFIG_FNAME = Platform.getConfigDirectory() + "/leantimes.json";
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static boolean loaded = false;

    public static boolean isLoaded() {
        return loaded;
    }

    private static Config read() {
        File file = new File(CONFIG_FNAME);
        Config def = new Config();
        if (file.isFile()) {
            try (FileReader in = new FileReader(file)) {
                // getOrThrow turns any decode error into an exception, which the catch below
                // handles the same way as a read or syntax error.
                Config conf = CODEC.parse(JsonOps.INSTANCE, JsonParser.parseReader(in)).getOrThrow();
                loaded = true;
                return conf;
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    // The rejected file is kept as leantimes.json.old, replacing any earlier
                    // backup, because the code after this block overwrites the original with
                    // defaults; a failed copy is only logged.
                    Files.copy(Path.of(CONFIG_FNAME), Path.of(CONFIG_FNAME + ".old"), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        try (FileWriter out = new FileWriter(file)) {
            var jsonOpt = CODEC.encodeStart(JsonOps.INSTANCE, def).resultOrPartial(System.out::println);
            if (jsonOpt.isPresent()) {
                out.write(GSON.toJson(jsonOpt.get()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Also set when writing the defaults failed, so it records that read finished, not that a
        // file was saved.
        loaded = true;
        return def;
    }

    public static final class_3528<Config> INSTANCE = new class_3528<>(Config::read);

    public record PlantConfig(
            int sweetBerryGrowthTimeMultiplier,
            float farmlandTurnToDirtFrequency,
            float sweetBerryGrowthFailFrequency,
            boolean cropsSurviveOnDirt,
            boolean verticalPlantEnableChanges,
            double verticalPlantAgeMean,
            double verticalPlantAgeStd,
            int verticalPlantAgeMax
    ) {
        /**
         * The vertical plant defaults (mean 19, std 6, max 25) feed GrowingPlantHeadBlockMixin's
         * clamp, where a result of 19 + 2 * 6 = 31 is cut to 25.
         */
        public PlantConfig() {
            this(
                    10,
                    0.002f,
                    0.03f,
                    true,
                    true,
                    19, 6, 25
            );
        }

        /**
         * Both frequency fields go through class_5699.method_65311 with bounds 0 and 0.5, the same
         * range FarmBlockMixin checks before it uses farmlandTurnToDirtFrequency.
         */
        public static Codec<PlantConfig> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Codec.INT.fieldOf("sweet_berry_growth_time_multiplier").forGetter(PlantConfig::sweetBerryGrowthTimeMultiplier),
                class_5699.method_65311(0f, 0.5f).fieldOf("farmland_turn_to_dirt_frequency").forGetter(PlantConfig::farmlandTurnToDirtFrequency),
                class_5699.method_65311(0f, 0.5f).fieldOf("sweet_berry_growth_fail_frequency").forGetter(PlantConfig::sweetBerryGrowthFailFrequency),
                Codec.BOOL.fieldOf("crops_survive_on_dirt").forGetter(PlantConfig::cropsSurviveOnDirt),
                Codec.BOOL.fieldOf("vertical_plant_enable_changes").forGetter(PlantConfig::verticalPlantEnableChanges),
                Codec.DOUBLE.fieldOf("vertical_plant_age_mean").forGetter(PlantConfig::verticalPlantAgeMean),
                Codec.DOUBLE.fieldOf("vertical_plant_age_std").forGetter(PlantConfig::verticalPlantAgeStd),
                Codec.INT.fieldOf("vertical_plant_age_max").forGetter(PlantConfig::verticalPlantAgeMax)
        ).apply(instance, PlantConfig::new));
    }

    public record AnimalConfig(
            float babyGrowthTimeMultiplier,
            int honeyNutrition,
            int landAnimalsMobcap,
            int fishMobcap,
            boolean animalIncreaseBreedingCooldownForEachChild,
            float fishCatchTimeMultiplier,
            float worldgenAnimalsMultiplier,
            boolean chickenIncreaseEggCooldownForEachEgg,
            float chickenEggSpawnChanceMultiplier
    ) {
        /**
         * With these defaults AgeableMobMixin turns -24000 into -96000, FishingHookMixin turns 600
         * into 1800, and ThrownEggMixin turns 8 into 64.
         */
        public AnimalConfig() {
            this(
                    4,
                    1,
                    3,
                    3,
                    true,
                    3,
                    0.3f,
                    true,
                    8
            );
        }

        /**
         * The first key, animal_growth_time_multiplier, differs from the component name
         * babyGrowthTimeMultiplier; renaming the key changes the file format and makes existing
         * files fail to parse.
         */
        public static Codec<AnimalConfig> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Codec.FLOAT.fieldOf("animal_growth_time_multiplier").forGetter(AnimalConfig::babyGrowthTimeMultiplier),
                Codec.INT.fieldOf("honey_nutrition").forGetter(AnimalConfig::honeyNutrition),
                Codec.INT.fieldOf("land_animals_mobcap").forGetter(AnimalConfig::landAnimalsMobcap),
                Codec.INT.fieldOf("fish_mobcap").forGetter(AnimalConfig::fishMobcap),
                Codec.BOOL.fieldOf("animal_increase_breeding_cooldown_for_each_child").forGetter(AnimalConfig::animalIncreaseBreedingCooldownForEachChild),
                Codec.FLOAT.fieldOf("fish_catch_time_multiplier").forGetter(AnimalConfig::fishCatchTimeMultiplier),
                Codec.FLOAT.fieldOf("worldgen_animals_multiplier").forGetter(AnimalConfig::worldgenAnimalsMultiplier),
                Codec.BOOL.fieldOf("chicken_increase_egg_cooldown_for_each_egg").forGetter(AnimalConfig::chickenIncreaseEggCooldownForEachEgg),
                Codec.FLOAT.fieldOf("chicken_egg_spawn_chance_multiplier").forGetter(AnimalConfig::chickenEggSpawnChanceMultiplier)
        ).apply(instance, AnimalConfig::new));
    }
}
