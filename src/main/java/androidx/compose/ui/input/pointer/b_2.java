/*
 * Static helpers: two integer steps that add or subtract and then take a remainder, and a
 * one-entry map builder. The private constructor keeps the class from being instantiated.
 */
package androidx.compose.ui.input.pointer;

/**
 * Arithmetic steps that the shrinker outlined from the bot-protection SDK's bookkeeping counters
 * (app/tango, com/welrorel): ((a + b) - c) % d and ((a - b) - c) % d; and Kotlin's map builder,
 * t = mapOf(key to value).
 */
public final class b_2 {
    private b_2() {
    }

    public static int y(int a, int b, int c, int d) {
        // Java's % keeps the sign of the left side: y(1, 2, 5, 3) gives (3 - 5) % 3 = -2. A d of 0
        // throws ArithmeticException.
        return ((a + b) - c) % d;
    }

    public static int z(int a, int b, int c, int d) {
        return ((a - b) - c) % d;
    }

    /** What the shrinker left of a log call once it removed the message: it reads the logger or tag only. */
    public static void w(Object logger) {
    }

    public static <K, V> java.util.Map<K, V> t(K key, V value) {
        // The map is immutable, so put on it throws UnsupportedOperationException.
        return java.util.Collections.singletonMap(key, value);
    }
}
