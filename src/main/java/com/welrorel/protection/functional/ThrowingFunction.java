/*
 * One-argument function, generic in an error type E that apply does not declare.
 */
package com.welrorel.protection.functional;

public interface ThrowingFunction<F, T, E extends Exception> {
  T apply(F argument);
}
