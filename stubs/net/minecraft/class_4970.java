package net.minecraft;

/** Stand-in for the game's block behaviour, holding the block properties type. */
public abstract class class_4970 {
    public static class class_2251 {
    }
}
