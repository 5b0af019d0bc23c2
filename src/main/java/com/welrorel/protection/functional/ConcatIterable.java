package com.welrorel.protection.functional;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Joins several iterables into one that yields each part's elements in turn, in part order. concat
 * wraps its varargs array as a list and hands it to ofParts, which keeps the sequence of parts
 * without iterating it. iterator() maps each part to its own iterator lazily through
 * MappedIterable, then flattens that chain with FlatIterator. Parts are read again on every
 * iterator call, so a later pass sees changes made to the parts in the meantime.
 */
public final class ConcatIterable<E> implements Iterable<E> {

    /**
     * Maps each part to its iterator, the form FlatIterator flattens.
     */
    private static final Mapper ITERATOR = part -> ((Iterable<?>) part).iterator();
    // Opaque counters, scrambled on every call; some parities lead to throwing paths.
    private static int state = 1;
    private static int counter = 0;

    /**
     * The sequence of parts, held by reference and never copied. Each iterator call walks it
     * afresh.
     */
    private final Iterable<Iterable<E>> parts;

    static {
        int i = state;
        int i1 = i & ~0x57 | ~i & 0x57;
        int i2 = -(-((i & 0x57) << 1));
        counter = ((i1 & i2) + (i2 | i1)) % 128;
    }

    private ConcatIterable(final Iterable<Iterable<E>> parts) {
        this.parts = parts;
    }

    @SafeVarargs
    public static <T> Iterable<T> concat(final Iterable<T>... iterators) {
        int value = counter;
        int i = value ^ 0x29;
        int i1 = (value & 0x29) << 1;
        state = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        // Arrays.asList gives a fixed-size list view backed by the caller's array, so that array
        // serves as the parts.
        final Iterable<T> iterable = ofParts(Arrays.asList(iterators));
        int value1 = counter;
        int i2 = value1 & 0x31;
        state = (((value1 | 0x31) & ~i2) + (i2 << 1)) % 128;
        return iterable;
    }

    /**
     * Stores parts without iterating them; nothing is read until iterator is called.
     */
    public static <T> Iterable<T> ofParts(final Iterable<Iterable<T>> parts) {
        final ConcatIterable<T> iterable = new ConcatIterable<>(parts);
        int i = state;
        int i1 = i & 0x3d;
        int i2 = ((i | 0x3d) & ~i1) - ~(i1 << 1) - 1;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return iterable;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Iterator<E> iterator() {
        int value = counter;
        int i = value ^ 0x13;
        int i1 = ((value & 0x13 | i) << 1) - i;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            FlatIterator.flatten(
                    MappedIterable.of(
                            ITERATOR,
                            parts
                    )
            );
            throw null;
        }
        // Each call builds a new chain of iterators, so separate iterators advance independently.
        // Parts with no elements are skipped by FlatIterator.
        final Iterator<E> iterator = FlatIterator.flatten(
                MappedIterable.of(
                        ITERATOR,
                        parts
                )
        );
        counter = (state + 35) % 128;
        return iterator;
    }
}
