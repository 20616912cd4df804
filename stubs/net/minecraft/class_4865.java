package net.minecraft;

/** Stand-in for the game's GrowingPlantHeadBlock: a mixin target. */
public class class_4865 {
}
