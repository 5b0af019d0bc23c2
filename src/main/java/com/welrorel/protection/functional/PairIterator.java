/*
 * Groups the elements of a source iterator into consecutive pairs, so a, b, c, d yields (a, b)
 * then (c, d). hasNext may pull the first element of a pair early and keep it in pending; nextPair
 * then uses it, or pulls one itself, before taking the second. With a, b, c, the second hasNext
 * stores c, finds the source exhausted and returns false, so a trailing odd element is dropped.
 * remove always throws.
 */
package com.welrorel.protection.functional;

import app.tango.util.Checks;

import com.welrorel.protection.model.Pair2;

import java.util.Iterator;

public final class PairIterator<E> implements Iterator {

    private static int tokenState = 1;
    private static int modState = 0;
    private final Iterator<E> source;
    /**
     * First half of the next pair, fetched early by hasNext; null means none is held yet.
     */
    private E pending;

    private PairIterator(Iterator<E> iterator) {
        source = iterator;
    }

    public static <E> Iterator<Pair2<E, E>> of(Iterator<E> iterator) {
        PairIterator<E> pairs = new PairIterator<>(iterator);
        modState = (tokenState + 73) % 128;
        return pairs;
    }


    private Pair2<E, E> nextPair() {
        tokenState = (modState + 9) % 128;
        if (pending == null) {
            modState = (tokenState + 7) % 128;
            pending = Checks.nonNull(source.next());
        }
        // Cleared right after use so the next call fetches a fresh first half.
        Pair2<E, E> pair = Pair2.of(pending, source.next());
        pending = null;
        modState = (tokenState + 15) % 128;
        return pair;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        tokenState = (modState + 85) % 128;
        // Checked first because even a held pending element needs one more from source to form a
        // pair.
        if (!source.hasNext()) {
            tokenState = ((modState ^ 39) + ((modState & 39) << 1)) % 128;
            return false;
        }
        tokenState = (modState + 7) % 128;
        if (pending == null) {
            modState = (tokenState + 107) % 128;
            // Repeated hasNext calls consume nothing further: once pending is set, the else branch
            // just returns true.
            pending = Checks.nonNull(source.next());
            boolean z = source.hasNext();
            modState = (tokenState + 57) % 128;
            return z;
        } else {
            modState = (tokenState + 63) % 128;
            return true;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        modState = (tokenState + 91) % 128;
        Pair2<E, E> pair = nextPair();
        modState = (tokenState + 29) % 128;
        return pair;
    }

    @Override
    public final void remove() {
        // Pairs are built from elements already consumed, so removal is not supported.
        throw new IllegalStateException();
    }
}
