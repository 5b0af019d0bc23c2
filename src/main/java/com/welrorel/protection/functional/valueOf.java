/*
 * A one-method mapper; unlike lambda$protection$0, its getToken declares no checked exception.
 */
package com.welrorel.protection.functional;

/**
 * Turns one value into another (the SDK's mappers and converters).
 */
public interface valueOf<F, T> {
    T getToken(F from);
}
