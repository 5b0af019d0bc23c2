/*
 * Has a single abstract method, so lambdas implement it; protection declares no checked exception.
 */
package com.welrorel.protection.functional;

/**
 * Gives a value on each call (the SDK's suppliers of device and context facts).
 */
public interface isSubclassErrorHandlingOn<T> {
    T protection();
}
