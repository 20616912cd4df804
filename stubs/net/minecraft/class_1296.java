package net.minecraft;

/** Stand-in for the game's AgeableMob: a mixin target. */
public class class_1296 {
}
