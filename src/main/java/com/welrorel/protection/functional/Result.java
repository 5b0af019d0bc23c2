/*
 * Holds either a value or an error and offers map, flatMap and fallback operations that act only
 * when the value is present. Presence is decided by value != null alone, so an instance counts as
 * having no value whenever value is null. Iteration yields the value once or not at all, and
 * equals and hashCode compare both fields. toString surrounds the value or error with prefix and
 * suffix text that decrypt builds at run time from cipherKey, a shift and reflectively loaded
 * helper methods.
 */
package com.welrorel.protection.functional;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.tango.support.CipherState;
import app.tango.support.Preconditions;
import app.tango.support.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;

/**
 * Custom lightweight implementation of Either from functional world. Result provides
 * modification api on top of held either (T) or exception.
 *
 * @param <T> value carried
 * @param <E> error type
 */
public final class Result<T, E extends Exception> implements Iterable<T> {

  /**
   * Static key mixed into every decrypt call: it is XORed with a constant for CipherState.prepare
   * and passed as the third argument of each per-character call.
   */
  private static long cipherKey = 1574003607487516460L;

  private final T value;
  private final E error;

  private Result(final T value, final E error) {
    this.value = value;
    this.error = error;
  }

  public static <T, E extends Exception> Result<T, E> of(final T value) {
    return Result.ofValue(value);
  }

  public static <T, E extends Exception> Result<T, E> ofValue(final T value) {
    return new Result<>(Preconditions.checkNotNull(value), null);
  }

  public static <T, E extends Exception> Result<T, E> ofError(final E error) {
    return new Result<>(null, Preconditions.checkNotNull(error));
  }

  /**
   * With no value the same instance is returned; the cast only changes the value type, which this
   * instance does not use since value is null.
   */
  public final <U> Result<U, E> map(final Mapper<? super T, U> mapper) {
    if (hasValue()) {
      return Result.ofValue(mapper.apply(value));
    }
    return (Result<U, E>) this;
  }

  public final <U> Result<U, E> flatMap(final Mapper<? super T, Result<U, E>> mapper) {
    if (hasValue()) {
      return mapper.apply(value);
    }
    return (Result<U, E>) this;
  }

  public final Result<T, E> ifPresent(final Receiver<? super T> receiver) {
    if (hasValue()) {
      receiver.accept(value);
    }
    return this;
  }

  public final T orElse(final T other) {
    return hasValue() ? value : other;
  }

  /**
   * Unlike orElse, the fallback is computed from the held error, and only when there is no value.
   */
  public final T orElseGet(final Mapper<? super E, ? extends T> supplier) {
    return hasValue() ? value : supplier.apply(error);
  }

  public final T orElseThrow() throws E {
    if (hasValue()) {
      return value;
    }
    throw error;
  }

  private boolean hasValue() {
    return value != null;
  }

  public final boolean hasError() {
    return error != null;
  }

  public final Optional<T> toOptional() {
    if (hasValue()) {
      return Optional.of(value);
    }
    return Optional.empty();
  }

  @Override
  public final Iterator<T> iterator() {
    if (hasValue()) {
      return Collections.singletonList(value).iterator();
    }
    return Collections.<T>emptyList().iterator();
  }

  @Override
  public final boolean equals(final Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    final Result<?, ?> result = (Result<?, ?>) object;
    // Each field matches when both sides are null or are equal by equals, and both fields must
    // match.
    return !(value != null ? !value.equals(result.value) : result.value != null) &&
            !(error != null ? !error.equals(result.error) : result.error != null);
  }

  @Override
  public final int hashCode() {
    final int valueHash = value != null ? value.hashCode() : 0;
    final int errorHash = error != null ? error.hashCode() : 0;
    // Example: a value hash of 2 and no error gives 31 * 2 + 0 = 62.
    return 31 * valueHash + errorHash;
  }

  @Override
  public final String toString() {
    if (hasValue()) {
      final StringBuilder builder = new StringBuilder();
      // complexToFloat(0) is 0.0, so the sign test passes 0 as the shift; combineMeasuredStates(0,
      // 0) is also 0.
      final float complexToFloat = TypedValue.complexToFloat(0);
      final Object[] prefix = new Object[1];
      decrypt("", complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1, prefix);
      builder.append(((String) prefix[0]).intern()).append(value);
      final Object[] suffix = new Object[1];
      decrypt("", View.combineMeasuredStates(0, 0), suffix);
      return builder.append(((String) suffix[0]).intern()).toString();
    }
    final StringBuilder builder = new StringBuilder();
    final Object[] prefix = new Object[1];
    // MeasureSpec.getMode(0) is 0, and getLongPressTimeout() >> 16 is 0 for any timeout below
    // 65536 ms.
    decrypt("", View.MeasureSpec.getMode(0), prefix);
    builder.append(((String) prefix[0]).intern()).append(error);
    final Object[] suffix = new Object[1];
    decrypt("", ViewConfiguration.getLongPressTimeout() >> 16, suffix);
    return builder.append(((String) suffix[0]).intern()).toString();
  }

  // Decodes an obfuscated string literal and stores the result in out[0]
  private static void decrypt(final String encrypted, final int shift, final Object[] out) {
    // The first four decoded characters act as a key. Each later character is XORed with
    // decoded[index % 4], for example index 6 with decoded[2]. It is then passed with its offset
    // from 4 and cipherKey to a reflectively loaded static method, whose Character result replaces
    // it.
    try {
      final char[] chars = encrypted != null ? encrypted.toCharArray() : null;
      final CipherState state = new CipherState();
      final char[] decoded = CipherState.prepare(cipherKey ^ 0x973c7d40a7c6afc4L, chars, shift);
      state.index = 4;
      while (state.index < decoded.length) {
        final int index = state.index;
        final int offset = state.offset = index - 4;
        final Object[] charArgs = {(long) (decoded[index] ^ decoded[index % 4]), (long) offset, cipherKey};
        final Map<Integer, Object> methods = ReflectionCache.methods;
        final char decodedChar;
        try {
          // Reflected methods are cached in ReflectionCache.methods under a fixed integer key, so
          // each is looked up only on a cache miss.
          Object method = methods.get(1568246386);
          if (method == null) {
            final Class type = (Class) ReflectionCache.loadClass(1715 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    TextUtils.indexOf("", "", 0, 0) + 19, (char) (15180 - View.resolveSize(0, 0)));
            method = type.getMethod("", long.class, long.class, long.class);
            methods.put(1568246386, method);
          }
          decodedChar = (Character) ((Method) method).invoke(null, charArgs);
        } catch (Throwable e) {
          // Method.invoke wraps what the target throws in InvocationTargetException, so the cause
          // is rethrown to surface the target's own exception.
          final Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        decoded[index] = decodedChar;
        try {
          // The loop ends only once state.index reaches decoded.length, and after the start this
          // call, which gets state as both arguments, is the only step that receives state.
          final Object[] stateArgs = {state, state};
          Object method = methods.get(270916525);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 472,
                    ImageFormat.getBitsPerPixel(0) + 49, (char) KeyEvent.getDeadChar(0, 0)))
                    .getMethod("", Object.class, Object.class);
            methods.put(270916525, method);
          }
          ((Method) method).invoke(null, stateArgs);
        } catch (Throwable e) {
          final Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // The four key characters are left out of the output string.
      out[0] = new String(decoded, 4, decoded.length - 4);
    } catch (Throwable thrown) {
      // sneakyThrow rethrows any Throwable, checked ones included, without wrapping; its
      // RuntimeException return type only lets this line be written as a throw.
      throw Result.<RuntimeException>sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <X extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws X {
    throw (X) thrown;
  }
}
