package io.github.norrorio.leantimes.fabric;

import io.github.norrorio.leantimes.LeanTimesMod;

import net.fabricmc.api.ModInitializer;

public final class LeanTimesModFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // This code runs as soon as Minecraft is in a mod-load-ready state.
        // However, some things (like resources) may still be uninitialized.
        // Proceed with mild caution.

        // Run our common setup.
        LeanTimesMod.init();
    }
}
