package net.minecraft;

/** Stand-in for the game's block list: air and dirt. */
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10566 = new class_2248(new class_4970.class_2251());
}
