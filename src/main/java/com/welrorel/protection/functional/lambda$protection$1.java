/*
 * A supplier whose getToken may throw the checked E, which callers must handle.
 */
package com.welrorel.protection.functional;

/**
 * Gives a value on each call and may fail with E.
 */
public interface lambda$protection$1<T, E extends Exception> {
    T getToken() throws E;
}
