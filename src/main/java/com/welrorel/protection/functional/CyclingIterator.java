package com.welrorel.protection.functional;

import androidx.compose.ui.input.pointer.b_2;

import java.util.Iterator;

/**
 * Repeats a source iterable without end. When the current pass runs dry, hasNext and next ask the
 * source for a fresh iterator and carry on from its start. Because the source is iterated anew on
 * each cycle, changes made to it between cycles show up in the next cycle. If the source is empty,
 * the fresh iterator is empty too, so hasNext returns false.
 */
public final class CyclingIterator<E> implements Iterator<E> {

    // Opaque counters, scrambled on every call; some parities lead to throwing paths.
    private static int state;
    private static int counter = 1;

    private final Iterable<E> source;
    /**
     * The iterator for the pass in progress. It is replaced by a fresh one from source each time
     * it is exhausted.
     */
    private Iterator<E> current;

    private CyclingIterator(final Iterable<E> source) {
        this.source = source;
        // The first iterator is taken eagerly, so current is never null and hasNext, next and
        // remove use it without a check.
        this.current = source.iterator();
    }

    public static <E> Iterator<E> of(final Iterable<E> source) {
        final CyclingIterator<E> iterator = new CyclingIterator<>(source);
        int i = counter;
        int i1 = i & 0x71;
        int i2 = (i | 0x71) & ~i1;
        int i3 = i1 << 1;
        state = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
        return iterator;
    }

    @Override
    public final boolean hasNext() {
        state = (counter + 15) % 128;
        if (!current.hasNext()) {
            int i = counter;
            int i1 = (i & ~0x3b | ~i & 0x3b) - ~-(-((i & 0x3b) << 1)) - 1;
            state = i1 % 128;
            if (i1 % 2 != 0) {
                current = source.iterator();
                throw null;
            }
            // Starts a new pass. For source [a, b], the calls go a, b, then a again after this
            // restart.
            current = source.iterator();
        }

        // Asked again after a possible restart. This is false only when the fresh pass is empty as
        // well, for example when the source has no elements.
        final boolean next = current.hasNext();
        int i = counter;
        int i1 = i & 0x51;
        int i2 = ((i ^ 0x51 | i1) << 1) - ~-((i | 0x51) & ~i1) - 1;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return next;
    }

    @Override
    public final E next() {
        int value = state;
        int i = value & 0xb;
        counter = b_2.z((value ^ 0xb | i) << 1, ~-((value | 0xb) & ~i), 1, 128);
        if (!current.hasNext()) {
            int i1 = counter;
            int i2 = i1 & ~0x57 | ~i1 & 0x57;
            int i3 = -(-((i1 & 0x57) << 1));
            int i4 = (i2 & i3) + (i3 | i2);
            state = i4 % 128;
            if (i4 % 2 != 0) {
                current = source.iterator();
                throw null;
            }
            current = source.iterator();
            int i5 = counter;
            int i6 = i5 & 0x6f;
            int i7 = (i5 ^ 0x6f | i6) << 1;
            int i8 = -((i5 | 0x6f) & ~i6);
            state = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
        }

        // If the restarted pass is also empty, this call gets whatever an exhausted iterator's
        // next does; by the Iterator contract that is NoSuchElementException.
        final E next = current.next();
        int i1 = counter;
        int i2 = i1 & 0x71;
        int i3 = i2 + (i1 ^ 0x71 | i2);
        state = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return next;
    }

    @Override
    public final void remove() {
        int i = counter;
        int i1 = ((i | 0x50) << 1) - (i ^ 0x50) - 1;
        state = i1 % 128;
        int i2 = i1 % 2;
        // Delegates to the iterator of the current pass, so the removal reaches the source only as
        // far as that iterator supports it, and later cycles no longer see the element.
        current.remove();
        if (i2 != 0) {
            throw null;
        }
    }
}
