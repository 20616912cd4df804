/*
 * NeoForge entry point: the loader constructs this class under the mod id "leantimes", and the
 * constructor runs the shared mod initialization.
 */
package io.github.norrorio.leantimes.neoforge;

import io.github.norrorio.leantimes.LeanTimesMod;

import net.neoforged.fml.common.Mod;

@Mod("leantimes")
@SuppressWarnings("removal")
public final class LeanTimesModNeoForge {
    public LeanTimesModNeoForge() {
        LeanTimesMod.init();
    }
}
