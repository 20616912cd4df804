package net.fabricmc.loader.api;

import java.nio.file.Path;

/** Stand-in for Fabric Loader: its config directory is config/ under the working directory, made if missing. */
public interface FabricLoader {
    static FabricLoader getInstance() {
        return () -> {
            Path config = Path.of("config").toAbsolutePath();
            config.toFile().mkdirs();
            return config;
        };
    }

    Path getConfigDir();
}
