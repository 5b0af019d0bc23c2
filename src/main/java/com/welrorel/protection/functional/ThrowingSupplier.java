/*
 * Supplier whose get may throw the checked exception type E.
 */
package com.welrorel.protection.functional;

public interface ThrowingSupplier<T, E extends Exception> {
  T get() throws E;
}
