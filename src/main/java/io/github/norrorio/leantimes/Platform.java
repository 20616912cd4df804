package io.github.norrorio.leantimes;

import architectury_inject_leantimes_common_f510875773ad4a4daf51257dd096df5d_31dc2d2c9f045a4ac7207467f3e679ddec23b89358ab3e2a22b60b5fec6feaffleantimescommon100devjar.PlatformMethods;

import dev.architectury.injectables.annotations.ExpectPlatform;

import io.github.norrorio.leantimes.fabric.PlatformImpl;

import java.nio.file.Path;

public class Platform {
    /**
     * The body calls the implementation of the loader that PlatformMethods names.
     */
    @ExpectPlatform
    @ExpectPlatform.Transformed
    public static Path getConfigDirectory() {
        // Delegates to the platform-specific implementation.
        return PlatformMethods.getCurrentTarget().equals("neoforge")
                ? io.github.norrorio.leantimes.neoforge.PlatformImpl.getConfigDirectory()
                : PlatformImpl.getConfigDirectory();
    }
}
