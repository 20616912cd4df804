/*
 * Returns the NeoForge loader's config directory path through a single static method.
 */
package io.github.norrorio.leantimes.neoforge;

import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

public class PlatformImpl {
    public static Path getConfigDirectory() {
        return FMLPaths.CONFIGDIR.get();
    }
}
