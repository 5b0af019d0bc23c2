package com.welrorel.protection.functional;

/**
 * A two-argument function that merges a value of type A and a value of type B into a result of
 * type R.
 */
public interface Combiner<A, B, R> {
    R combine(A a, B b);
}
