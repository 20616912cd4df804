/*
 * Returns Fabric Loader's config directory, which Platform.getConfigDirectory uses unless the
 * target is neoforge.
 */
package io.github.norrorio.leantimes.fabric;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class PlatformImpl {
    public static Path getConfigDirectory() {
        return FabricLoader.getInstance().getConfigDir();
    }
}
