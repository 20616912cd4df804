package net.minecraft;

/** Stand-in for the game's MobCategory: a mixin target. */
public class class_1311 {
}
