package com.welrorel.protection.functional;

import androidx.compose.ui.input.pointer.b_2;

import java.util.Arrays;
import java.util.Iterator;

/**
 * A lazy view of a source iterable, with a mapper applied to each element as it is read. Building
 * the view maps nothing. Each iterator call takes a fresh iterator from source and wraps it in a
 * MappedIterator, so the mapper runs once per element per pass and sees later changes to source.
 * The varargs overload wraps the array as a fixed-size list view and delegates to the Iterable
 * overload.
 */
public final class MappedIterable<F, T> implements Iterable<T> {

    // Opaque counters, scrambled on every call; some parities lead to throwing paths.
    private static int state = 1;
    private static int counter = 0;

    private final Mapper<F, T> mapper;
    /**
     * Held by reference; each pass iterates it anew.
     */
    private final Iterable<F> source;

    private MappedIterable(final Iterable<F> iterable, final Mapper<F, T> mapper) {
        this.source = iterable;
        this.mapper = mapper;
    }

    @SafeVarargs
    public static <F, T> Iterable<T> of(final Mapper<F, T> mapper, final F... elements) {
        int i = state;
        int i1 = i & 0x5b;
        counter = b_2.z(i1, ~(i ^ 0x5b | i1), 1, 128);
        Iterable<T> iterable = of(mapper, Arrays.asList(elements));
        int i2 = state;
        counter = b_2.z((i2 ^ 9 | i2 & 9) << 1, ~-(~i2 & 9 | i2 & ~9), 1, 128);
        return iterable;
    }

    public static <F, T> Iterable<T> of(final Mapper<F, T> mapper, final Iterable<F> source) {
        final MappedIterable<F, T> iterable = new MappedIterable<>(source, mapper);
        int i = state;
        int i1 = i & 0x5d;
        int i2 = (i | 0x5d) & ~i1;
        int i3 = -(-(i1 << 1));
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 95 / 0;
        }
        return iterable;
    }

    @Override
    public final Iterator<T> iterator() {
        int i = counter;
        int i1 = i ^ 1;
        int i2 = (i & 1 | i1) << 1;
        int i3 = -i1;
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        state = i4 % 128;
        int i5 = i4 % 2;
        // A new source iterator per call keeps separate passes independent of each other.
        final Iterator<F> iterator = source.iterator();
        final Mapper<F, T> mapper = this.mapper;
        if (i5 == 0) {
            MappedIterator.of(
                    iterator,
                    mapper
            );
            throw null;
        }
        return MappedIterator.of(
                iterator,
                mapper
        );
    }
}
