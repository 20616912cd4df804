package io.github.norrorio.leantimes;

public final class LeanTimesMod {
    public static final String MOD_ID = "leantimes";

    public static void init() {
        // Write common init code here.
    }
}
