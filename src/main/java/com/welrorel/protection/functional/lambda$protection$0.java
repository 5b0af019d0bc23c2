/*
 * A one-method function whose BuildConfig may throw the checked E, which callers must catch or
 * declare.
 */
package com.welrorel.protection.functional;

/**
 * Turns one value into another and may fail with E (request executors and response parsers).
 */
public interface lambda$protection$0<F, T, E extends Exception> {
    T BuildConfig(F from) throws E;
}
