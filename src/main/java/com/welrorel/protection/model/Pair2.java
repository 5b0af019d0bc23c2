/*
 * An immutable pair built only through of, with final public fields read directly.
 */
package com.welrorel.protection.model;

/**
 * Two values taken together, as PairIterator and ZipIterator yield them.
 */
public final class Pair2<A, B> {
    public final A first;
    public final B second;

    private Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Either value may be null.
     */
    public static <A, B> Pair2<A, B> of(A first, B second) {
        return new Pair2<>(first, second);
    }
}
