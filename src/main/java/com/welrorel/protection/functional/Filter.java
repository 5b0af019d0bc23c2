package com.welrorel.protection.functional;

import java.util.Iterator;

/**
 * Finds the first element of an iterable that a predicate accepts and returns it wrapped in a
 * Maybe. Reading stops at that match. If nothing matches, or the source is empty, the result is an
 * empty Maybe.
 */
public final class Filter {
    // Opaque counters, scrambled on every call; some parities lead to throwing paths.
    private static int state = 1;
    private static int counter = 0;

    /**
     * Takes one iterator from source and delegates to the iterator overload.
     */
    public static <T> Maybe<T> filter(final Iterable<T> source, final Mapper<? super T, Boolean> predicate) {
        int i = counter;
        int i1 = (i | 0x7b) << 1;
        int i2 = -(~i & 0x7b | i & ~0x7b);
        state = ((i1 & i2) + (i2 | i1)) % 128;
        Maybe<T> results = filter(source.iterator(), predicate);
        int i3 = counter;
        int i4 = i3 | 0x27;
        int i5 = i4 << 1;
        int i6 = -(~(i3 & 0x27) & i4);
        state = ((i5 & i6) + (i6 | i5)) % 128;
        return results;
    }

    private static <T> Maybe<T> filter(final Iterator<T> iterator, final Mapper<? super T, Boolean> predicate) {
        // Stops at the first item whose predicate returns true, so later items are never read or
        // tested.
        while (iterator.hasNext()) {
            int i = counter;
            int i1 = i & 0x6f;
            int i2 = i ^ 0x6f | i1;
            state = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
            final T item = iterator.next();
            // The Boolean from apply is unboxed here, so a predicate that returns null makes this
            // line throw NullPointerException.
            if (predicate.apply(item)) {
                int value = state;
                int i3 = value & 0x69;
                counter = (((value | 0x69) & ~i3) + (i3 << 1)) % 128;
                final Maybe<T> maybe = Maybe.of(item);
                int value1 = state;
                counter = ((value1 & ~0x47 | ~value1 & 0x47) + ((value1 & 0x47) << 1)) % 128;
                return maybe;
            }
            int value = state;
            counter = ((value ^ 3) + ((value & 3) << 1)) % 128;
        }
        // Reached only after every item was rejected, or when there were no items at all.
        final Maybe<T> maybe = Maybe.empty();
        int i = state + 37;
        counter = i % 128;
        if (i % 2 != 0) {
            int i1 = 76 / 0;
        }
        return maybe;
    }
}
