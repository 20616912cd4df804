package net.minecraft;

/** Stand-in for the game's FarmBlock: a mixin target. */
public class class_2344 {
}
