/*
 * Declares a single-method callback that takes a Throwable and answers with a boolean.
 */
package com.welrorel.protection.android;

@FunctionalInterface
public interface ErrorHandler {
    boolean handle(Throwable error);
}
