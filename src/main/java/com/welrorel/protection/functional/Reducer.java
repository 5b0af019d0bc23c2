package com.welrorel.protection.functional;

import java.util.Iterator;

public final class Reducer {
    // Opaque counters, scrambled on every call; some parities lead to throwing paths.
    private static int state = 1;
    private static int counter = 0;

    /**
     * Folds the elements left to right, feeding each combiner result back in as the next
     * accumulator. On an empty iterator the initial accumulator is returned unchanged.
     */
    public static <A, E> A reduce(Iterator<E> source, A accumulator, Combiner<A, E, A> combiner) {
        // Accumulate via the given combiner.
        while (source.hasNext()) {
            int i = counter + 39;
            state = i % 128;
            if (i % 2 == 0) {
                // Each element is pulled from the iterator exactly once per loop pass.
                accumulator = combiner.combine(accumulator, source.next());
                int i1 = 80 / 0;
                continue;
            }
            E element = source.next();
            accumulator = combiner.combine(accumulator, element);
        }
        int value = state;
        counter = (((value | 0x25) << 1) - (~value & 0x25 | value & ~0x25)) % 128;
        return accumulator;
    }
}
