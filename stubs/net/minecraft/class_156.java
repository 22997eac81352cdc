// Stand-in for the game's Util: a millisecond clock that a host or test may set.
package net.minecraft;

import java.util.function.LongSupplier;

public class class_156 {
    public static LongSupplier clock = () -> System.nanoTime() / 1_000_000L;

    public static long method_658() {
        return clock.getAsLong();
    }
}
