package net.neoforged.fml.loading;

import java.nio.file.Path;

/** Stand-in for NeoForge's loader paths: CONFIGDIR is config/ under the working directory, made if missing. */
public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        Path config = Path.of("config").toAbsolutePath();
        config.toFile().mkdirs();
        return config;
    }
}
