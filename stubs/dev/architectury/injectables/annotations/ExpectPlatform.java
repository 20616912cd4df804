package dev.architectury.injectables.annotations;

/** Stand-in for Architectury's marker of a method that each loader implements in its PlatformImpl. */
public @interface ExpectPlatform {
    @interface Transformed {
    }
}
