package io.github.norrorio.leantimes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ConfigTest {
    private static final Path FILE = Path.of(Config.CONFIG_FNAME);
    private static final Path OLD = Path.of(Config.CONFIG_FNAME + ".old");

    @BeforeEach
    @AfterEach
    void removeFiles() throws IOException {
        Files.deleteIfExists(FILE);
        Files.deleteIfExists(OLD);
    }

    private static Config read() throws ReflectiveOperationException {
        Method read = Config.class.getDeclaredMethod("read");
        read.setAccessible(true);
        return (Config) read.invoke(null);
    }

    @Test
    void absentFileGetsTheDefaultsAndTheEditedFileItsValues() throws Exception {
        assertEquals(new Config(), read());
        Files.writeString(FILE, Files.readString(FILE).replace("\"fish_mobcap\": 3", "\"fish_mobcap\": 7").replace("0.002", "0.5"));
        Field loaded = Config.class.getDeclaredField("loaded");
        loaded.setAccessible(true);
        loaded.setBoolean(null, false);
        Config config = read();
        assertEquals(7, config.animals().fishMobcap());
        assertEquals(0.5f, config.plants().farmlandTurnToDirtFrequency());
        assertTrue(Config.isLoaded());
        assertFalse(Files.exists(OLD));
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {"\"fish_mobcap\"|\"fish_cap\"", "0.002|0.6", "\"honey_nutrition\": 1|\"honey_nutrition\": true", "}|]"})
    void brokenFileIsKeptAsOldAndTheDefaultsComeBack(String from, String to) throws Exception {
        read();
        String defaults = Files.readString(FILE);
        Files.writeString(OLD, "an earlier broken file");
        Files.writeString(FILE, defaults.replace(from, to));
        assertEquals(new Config(), read());
        assertEquals(defaults, Files.readString(FILE));
        assertEquals(defaults.replace(from, to), Files.readString(OLD));
    }
}
