package net.minecraft;

import java.util.function.Supplier;

/** Stand-in for the game's lazy value: built by the supplier once, on the first method_15332(). */
public class class_3528<T> {
    private final Supplier<T> supplier;
    private T value;

    public class_3528(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public synchronized T method_15332() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
