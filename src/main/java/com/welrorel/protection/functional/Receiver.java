package com.welrorel.protection.functional;

/**
 * A callback that takes a value of type T and returns nothing, used for its side effects.
 */
public interface Receiver<T> {
    void accept(T value);
}
