package com.welrorel.protection.functional;

import com.welrorel.protection.model.Pair2;

import java.util.Iterator;

/**
 * Pairs two iterators element by element, yielding a Pair2 of the first's element and the second's
 * element. hasNext is true only while both sides have elements, so the result is as long as the
 * shorter input and leftover elements of the longer one are never read. next pulls one element
 * from each side through pair, and remove removes from both sides. The class implements the raw
 * Iterator type, so next returns Object, while zip exposes the result as an Iterator of Pair2.
 */
public final class ZipIterator<E1, E2> implements Iterator {

    // Opaque counters, scrambled on every call; some parities lead to throwing paths.
    private static int state = 1;
    private static int counter = 0;

    /**
     * The iterators are advanced in lockstep; each next reads exactly one element from each.
     */
    private final Iterator<E1> first;
    private final Iterator<E2> second;

    private ZipIterator(final Iterator<E1> first, final Iterator<E2> second) {
        this.first = first;
        this.second = second;
    }

    public static <E1, E2> Iterator<Pair2<E1, E2>> zip(final Iterator<E1> first, final Iterator<E2> second) {
        final ZipIterator<E1, E2> zip = new ZipIterator<>(first, second);
        int value = counter;
        int i = (value & ~0x49 | ~value & 0x49) - ~((value & 0x49) << 1) - 1;
        state = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return zip;
    }

    private Pair2<E1, E2> pair() {
        int value = counter;
        state = ((value & 0x42) + (value | 0x42) - 1) % 128;
        // first.next() runs before second.next() because of argument order. If second is already
        // exhausted, its exception comes after first has advanced.
        final Pair2<E1, E2> pair = Pair2.of(
                first.next(),
                second.next()
        );
        int i = state;
        int i1 = i & 0x79;
        int i2 = i ^ 0x79 | i1;
        counter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        return pair;
    }

    @Override
    public final boolean hasNext() {
        int value = counter;
        int i = (value ^ 0x2d | value & 0x2d) << 1;
        int i1 = -(~value & 0x2d | value & ~0x2d);
        int i2 = (i & i1) + (i1 | i);
        state = i2 % 128;
        int i3 = i2 % 2;
        if (i3 == 0) {
            first.hasNext();
            throw null;
        }
        // Short-circuit: when first is exhausted, second.hasNext is not called. For inputs of
        // lengths 3 and 2, this returns false on the third call.
        if (!first.hasNext() || !second.hasNext()) {
            int value1 = counter;
            int i4 = value1 ^ 0x3f;
            int i5 = -(-((value1 & 0x3f) << 1));
            state = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
            return false;
        }
        counter = (state + 25) % 128;
        return true;
    }

    @Override
    public final Object next() {
        int i = state;
        int i1 = i & 0x51;
        int i2 = i1 - ~-(-(i ^ 0x51 | i1)) - 1;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            pair();
            throw null;
        }
        final Pair2<E1, E2> pair = pair();
        int i3 = state;
        int i4 = i3 & 0x63;
        int i5 = (i3 ^ 0x63 | i4) << 1;
        int i6 = -((i3 | 0x63) & ~i4);
        int i7 = (i5 & i6) + (i6 | i5);
        counter = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
        return pair;
    }

    @Override
    public final void remove() {
        int i = state;
        int i1 = i & 5;
        int i2 = -(-(i | 5));
        counter = ((i1 & i2) + (i2 | i1)) % 128;
        // Removes from first and then from second. If second's remove throws, first's removal has
        // already happened.
        first.remove();
        second.remove();
        state = (counter + 55) % 128;
    }
}
