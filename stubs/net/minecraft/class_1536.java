package net.minecraft;

/** Stand-in for the game's FishingHook: a mixin target. */
public class class_1536 {
}
