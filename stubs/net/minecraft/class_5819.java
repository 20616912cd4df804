package net.minecraft;

import java.util.Random;

/** Stand-in for the game's random source, seeded. */
public class class_5819 {
    private final Random random;

    public class_5819(long seed) {
        random = new Random(seed);
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    public double method_43059() {
        return random.nextGaussian();
    }
}
