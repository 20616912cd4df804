package io.github.norrorio.leantimes;

import dev.architectury.injectables.annotations.ExpectPlatform;

import io.github.norrorio.leantimes.fabric.PlatformImpl;

import java.nio.file.Path;

public class Platform {
    /**
     * The body calls the Fabric implementation directly.
     */
    @ExpectPlatform
    @ExpectPlatform.Transformed
    public static Path getConfigDirectory() {
        // Delegates to the platform-specific implementation.
        return PlatformImpl.getConfigDirectory();
    }
}
