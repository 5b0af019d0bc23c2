/*
 * Defers a supplier call: each get runs it anew through Attempts.attemptUnwrapping, and no result
 * is kept between calls.
 */
package com.welrorel.protection.functional;

final class SupplierTask<T, E extends Exception> implements Supplier<Result<T, E>> {

  private final ThrowingSupplier<T, E> supplier;
  private final Class<E> errorType;

  public SupplierTask(final ThrowingSupplier<T, E> supplier, final Class<E> errorType) {
    this.supplier = supplier;
    this.errorType = errorType;
  }

  @Override
  public final Result<T, E> get() {
    return Attempts.attemptUnwrapping(supplier, errorType);
  }
}
