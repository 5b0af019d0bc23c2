package com.welrorel.protection.functional;

/**
 * Convenience class invoking a ThrowingFunction: runtime exceptions are rethrown as they are,
 * any other exception is wrapped in a RuntimeException.
 */
public final class Invoker {

  public static <F, T, E extends Exception> T invoke(final ThrowingFunction<? super F, T, E> function, final F value) {
    try {
      return function.apply(value);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
