package com.welrorel.protection.functional;

import androidx.compose.ui.input.pointer.b_2;

import java.util.Iterator;

/**
 * Wraps an iterator so that each element passes through a mapper as next returns it. hasNext and
 * remove go straight to the source, so the mapped view has the same length as the source and
 * supports removal only as far as the source does. Mapping is lazy: an element that next never
 * requests is never mapped, and any exception from the mapper surfaces from next.
 */
public final class MappedIterator<F, T> implements Iterator<T> {

    // Opaque counters, scrambled on every call; some parities lead to throwing paths.
    private static int state;
    private static int counter = 1;

    private final Iterator<F> source;
    private final Mapper<F, T> mapper;

    private MappedIterator(final Iterator<F> iterator, final Mapper<F, T> mapper) {
        this.mapper = mapper;
        this.source = iterator;
    }

    public static <F, T> Iterator<T> of(final Iterator<F> iterator, final Mapper<F, T> mapper) {
        final MappedIterator<F, T> mappedIterator = new MappedIterator<>(iterator, mapper);
        int i = state;
        int i1 = i & 0x71;
        counter = b_2.z((i ^ 0x71 | i1) << 1, ~-((i | 0x71) & ~i1), 1, 128);
        return mappedIterator;
    }

    @Override
    public final boolean hasNext() {
        int i = counter;
        int i1 = i & 0x39;
        int i2 = i ^ 0x39 | i1;
        int i3 = (i1 & i2) + (i2 | i1);
        state = i3 % 128;
        int i4 = i3 % 2;
        // No lookahead or mapping happens here; this is the source's own answer.
        final boolean result = source.hasNext();
        if (i4 != 0) {
            int i5 = 44 / 0;
        }
        return result;
    }

    @Override
    public final T next() {
        int i = counter;
        int i1 = (i ^ 0x2b | i & 0x2b) << 1;
        int i2 = -(~i & 0x2b | i & ~0x2b);
        state = ((i1 & i2) + (i2 | i1)) % 128;
        // The source element is read before it is mapped, so if the mapper throws, that element is
        // already consumed and is not retried.
        final T next = mapper.apply(source.next());
        int i3 = counter;
        int i4 = (i3 ^ 0xf) + ((i3 & 0xf) << 1);
        state = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 8 / 0;
        }
        return next;
    }

    @Override
    public final void remove() {
        int i = state;
        int i1 = -2 - ~(((i | 0x7a) << 1) - (i ^ 0x7a));
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            source.remove();
            throw null;
        }
        // Removes the source element behind the last mapped value returned.
        source.remove();
        int i2 = state;
        int i3 = (i2 ^ 0xa) + ((i2 & 0xa) << 1) - 1;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }
}
