package com.welrorel.protection.functional;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Flattens an iterator of iterators into one iterator over all their elements, in outer order and
 * then in inner order. It keeps one inner iterator as current and advances outer only when current
 * is exhausted, skipping inner iterators that are empty. hasNext and next share this search, so
 * either one may move current forward. next throws NoSuchElementException once both outer and
 * current are exhausted. flatten, the entry used by ConcatIterable, takes an Iterable of iterators
 * and asks it for one outer iterator.
 */
public final class FlatIterator<E> implements Iterator<E> {

    // Opaque counters, scrambled on every call; some parities lead to throwing paths.
    private static int state;
    private static int counter = 1;

    /**
     * The source of inner iterators. It is consumed once and never restarted.
     */
    private final Iterator<Iterator<E>> outer;
    /**
     * Null until the first inner iterator is pulled from outer. After that it is the inner
     * iterator that elements come from, and remove acts on it.
     */
    private Iterator<E> current;

    private FlatIterator(final Iterator<Iterator<E>> iterators) {
        this.outer = iterators;
    }

    /**
     * Wraps the given outer iterator directly; no inner iterator is pulled until hasNext or next
     * is called.
     */
    public static <E> Iterator<E> of(final Iterator<Iterator<E>> iterators) {
        final FlatIterator<E> flatIterator = new FlatIterator<>(iterators);
        int value = state;
        int i = value & 0xf;
        counter = (i + (value ^ 0xf | i)) % 128;
        return flatIterator;
    }

    public static <E> Iterator<E> flatten(final Iterable<Iterator<E>> iterators) {
        int value = state;
        int i = value & ~0x47 | ~value & 0x47;
        int i1 = -(-((value & 0x47) << 1));
        counter = ((i & i1) + (i1 | i)) % 128;
        Iterator<E> iterator = of(iterators.iterator());
        int i2 = -2 - ~(counter + 44);
        state = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return iterator;
    }

    @Override
    public final boolean hasNext() {
        int i = counter;
        int i1 = (i ^ 0x3b | i & 0x3b) << 1;
        int i2 = -(i & ~0x3b | ~i & 0x3b);
        state = ((i1 & i2) + (i1 | i2)) % 128;
        final Iterator<E> iterator = current;
        // Fast path: while current still has elements, outer is not touched.
        if (iterator != null) {
            state = (((i | 0x50) << 1) - (i ^ 0x50) - 1) % 128;
            if (iterator.hasNext()) {
                int value = state;
                counter = ((value ^ 0x3f) + ((value & 0x3f) << 1)) % 128;
                return true;
            }
        }
        // Pulls inner iterators until one has an element. For example, an outer of [], [], [7]
        // ends with current on the third iterator and returns true, leaving 7 for next.
        do {
            if (!outer.hasNext()) {
                int i3 = counter;
                int i4 = (i3 & 0x35) + (i3 | 0x35);
                state = i4 % 128;
                if (i4 % 2 != 0) {
                    throw null;
                }
                return false;
            }
            int i3 = state + 81;
            counter = i3 % 128;
            if (i3 % 2 == 0) {
                (current = outer.next()).hasNext();
                throw null;
            }
        } while (!(current = outer.next()).hasNext());
        int i3 = counter;
        int i4 = (i3 ^ 0x17) + ((i3 & 0x17) << 1);
        state = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return true;
    }

    @Override
    public final E next() {
        int value = state;
        int i = value & 0x73;
        int i1 = (value ^ 0x73 | i) << 1;
        int i2 = -((value | 0x73) & ~i);
        int i3 = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        counter = i3;
        final Iterator<E> iterator = current;
        // Before the first pull current is null, so the code goes straight to the loop over outer.
        if (iterator != null) {
            int i4 = i3 & 0x33;
            int i5 = (i3 | 0x33) & ~i4;
            int i6 = -(-(i4 << 1));
            int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
            state = i7 % 128;
            if (i7 % 2 != 0) {
                iterator.hasNext();
                throw null;
            }
            // Elements still left in current are returned before outer is read.
            if (iterator.hasNext()) {
                final E next = current.next();
                int i8 = -2 - ~(state + 60);
                counter = i8 % 128;
                if (i8 % 2 == 0) {
                    throw null;
                }
                return next;
            }
        }

        // Skips empty inner iterators the same way hasNext does, so next works without a prior
        // hasNext call.
        while (outer.hasNext()) {
            int i4 = counter;
            int i5 = i4 & 0x67;
            int i6 = i5 + (i4 ^ 0x67 | i5);
            state = i6 % 128;
            if (i6 % 2 != 0) {
                boolean hasNext = (current = outer.next()).hasNext();
                int i7 = 87 / 0;
                if (!hasNext) {
                    continue;
                }
            } else if (!(current = outer.next()).hasNext()) {
                continue;
            }
            int i7 = counter;
            int i8 = i7 & 0x67;
            int i9 = i8 + (i7 ^ 0x67 | i8);
            state = i9 % 128;
            if (i9 % 2 != 0) {
                current.next();
                throw null;
            }
            return current.next();
        }

        // Both outer and the last inner iterator are exhausted.
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        int i = counter;
        int i1 = i & ~0x1d | ~i & 0x1d;
        int i2 = -(-((i & 0x1d) << 1));
        state = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        // Before any inner iterator has been pulled, there is no element to remove.
        if (current == null) {
            throw new IllegalStateException();
        }
        // Delegates to current, which is whichever inner iterator hasNext or next last moved to.
        current.remove();
        int i3 = counter + 81;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
