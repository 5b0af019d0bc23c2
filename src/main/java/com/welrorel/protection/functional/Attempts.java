/*
 * Runs suppliers, functions and bi-functions that may throw, and turns the outcome into a Result:
 * a returned value becomes a value result, and an exception becomes an error result when it is an
 * instance of the requested errorType. Exceptions of any other type are not swallowed. Through the
 * two errorOf overloads, runtime ones are rethrown as they are and checked ones are wrapped in a
 * RuntimeException. The attempt methods run the call at once, while lazy returns a SupplierTask
 * that runs attemptUnwrapping on each get.
 */
package com.welrorel.protection.functional;

/**
 * Helper class that is supposed to ease invocation of specific functional interfaces that can cause checked exceptions to be raised.
 * This function transforms them to functionally correct form, (Ok|Err).
 */
public final class Attempts {

  public static Result attemptUnwrapping(final ThrowingSupplier supplier, final Class errorType) {
    return fromSupplierUnwrapping(supplier, errorType);
  }

  public static Result attempt(final ThrowingSupplier supplier, final Class errorType) {
    return fromSupplier(supplier, errorType);
  }

  public static Result attempt(final ThrowingFunction function, final Class errorType, final Object value) {
    return function(function, errorType, value);
  }

  public static Result attempt(final ThrowingBiFunction function, final Class errorType, final Object left, final Object right) {
    return biFunction(function, errorType, left, right);
  }

  public static <T, E extends Exception> Supplier<Result<T, E>> lazy(final ThrowingSupplier<T, E> supplier, final Class<E> errorType) {
    return new SupplierTask<>(supplier, errorType);
  }

  public static <T, E extends Exception> Supplier<Result<T, E>> deferred(final ThrowingSupplier<T, E> supplier, final Class<E> errorType) {
    return new ClassAttemptResolver(supplier, errorType);
  }

  public static <F, T, E extends Exception> Mapper<F, Result<T, E>> lift(final ThrowingFunction<F, T, E> function, final Class<E> errorType) {
    return new ClassAttemptMapper(function, errorType);
  }

  public static <A, B, T, E extends Exception> Combiner<A, B, Result<T, E>> lift(final ThrowingBiFunction<A, B, T, E> function, final Class<E> errorType) {
    return new BoundBiFunction(function, errorType);
  }

  private static <T, E extends Exception> Result<T, E> fromSupplier(final ThrowingSupplier<T, E> supplier, final Class<E> errorType) {
    try {
      return Result.ofValue(supplier.get());
    } catch (RuntimeException e) {
      return errorOf(errorType, e);
    } catch (Exception e) {
      return errorOf(errorType, e);
    }
  }

  /**
   * Returns the throwable as an error when errorType is its class or a supertype, for example
   * errorType IOException with a FileNotFoundException. Otherwise it wraps the throwable in a new
   * RuntimeException, so a checked exception never leaves this method unwrapped.
   */
  @SuppressWarnings("unchecked")
  private static <T, E extends Exception> Result<T, E> errorOf(final Class<E> errorType, final Throwable e) {
    if (errorType.isAssignableFrom(e.getClass())) {
      return Result.ofError((E) e);
    }
    throw new RuntimeException(e);
  }

  // Like fromSupplier, but a failed static initializer is reported through its cause
  private static <T, E extends Exception> Result<T, E> fromSupplierUnwrapping(
          final ThrowingSupplier<T, E> supplier, final Class<E> errorType) {
    try {
      try {
        return Result.ofValue(supplier.get());
      } catch (RuntimeException e) {
        return errorOf(errorType, e);
      } catch (Exception e) {
        return errorOf(errorType, e);
      }
    } catch (ExceptionInInitializerError error) {
      final Throwable cause = error.getCause();
      if (cause != null) {
        return errorOf(errorType, cause);
      } else {
        throw error;
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static <T, E extends Exception> Result<T, E> errorOf(final Class<E> errorType, final RuntimeException e) {
    if (errorType.isAssignableFrom(e.getClass())) {
      return Result.ofError((E) e);
    }
    throw e;
  }

  /**
   * Raw-typed counterpart of fromSupplier for one argument; the Result cast on the checked branch
   * only adapts the generic return type.
   */
  private static Result function(final ThrowingFunction function, final Class errorType, final Object value) {
    try {
      return Result.ofValue(function.apply(value));
    } catch (RuntimeException e) {
      return errorOf(errorType, e);
    } catch (Exception e) {
      return (Result) errorOf(errorType, e);
    }
  }

  private static Result biFunction(final ThrowingBiFunction biFunction, final Class errorType, final Object left, final Object right) {
    try {
      return Result.ofValue(biFunction.apply(left, right));
    } catch (RuntimeException e) {
      return errorOf(errorType, e);
    } catch (Exception e) {
      return (Result) errorOf(errorType, e);
    }
  }
}
