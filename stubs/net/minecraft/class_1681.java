package net.minecraft;

/** Stand-in for the game's ThrownEgg: a mixin target. */
public class class_1681 {
}
