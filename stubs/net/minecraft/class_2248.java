package net.minecraft;

/** Stand-in for the game's block: one default state. */
public class class_2248 {
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_4970.class_2251 properties) {
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    public static class_2680 method_9582(class_2680 from, class_2680 to, class_3218 level, class_2338 pos) {
        return to;
    }
}
