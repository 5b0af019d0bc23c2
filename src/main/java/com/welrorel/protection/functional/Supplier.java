/*
 * Has a single abstract method, so a lambda or method reference can implement it.
 */
package com.welrorel.protection.functional;

/**
 * Gives a value on each call; Maybe.orElseGet and Maybe.or call it only when empty.
 */
public interface Supplier<T> {
    T get();
}
