package j$.com.android.tools.r8;

import j$.util.Objects;
import j$.util.concurrent.t_2;
import j$.util.function.b_2;
import j$.util.function.e_2;
import j$.util.function.f_2;
import j$.util.function.g_2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.DoubleConsumer;
import java.util.function.Function;
import java.util.function.IntConsumer;
import java.util.function.LongConsumer;
import java.util.function.Predicate;

import sun.misc.Unsafe;

public abstract class a_2 {

  /**
   * Checks that the long argument can be represented as an int. If so returns
   * the long argument cast to an int. Otherwise throws an ArithmeticException.
   *
   * @param value a long value.
   * @throws java.lang.ArithmeticException if {@code value} does not fit in an {@code int}.
   * @return the value as an int.
   */
  public static int h(long value) {
    int intValue = (int) value;
    // Example: 2^31 casts to -2^31, which differs from the long, so it throws.
    if (value != intValue) {
      throw new ArithmeticException();
    }
    return intValue;
  }

  /**
   * Return the sum of its arguments, throwing an exception if the result cannot be represented by a
   * {@code long}.
   *
   * @param x
   *          the first value
   * @param y
   *          the second value
   * @return the result
   * @throws java.lang.ArithmeticException
   *           if the result overflows a long
   */
  public static long i(long x, long y) {
    // Example: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE; both inputs are positive and the result
    // is negative, so it throws.
    long r = x + y;
    // Overflow iff both arguments have the opposite sign of the result
    if ((((x ^ r) & (y ^ r)) < 0)) {
      throw new ArithmeticException();
    }
    return r;
  }

  /**
   * Create a {@link AbstractMap.SimpleImmutableEntry} whose key and value are equal to the first and
   * second arguments respectively. Throws a {@link NullPointerException} if any of the arguments
   * are null.
   */
  public static AbstractMap.SimpleImmutableEntry j(String key, String value) {
    return new AbstractMap.SimpleImmutableEntry<>(
        Objects.requireNonNull(key), Objects.requireNonNull(value));
  }

  /**
   * Create an unmodifiable list of elements. Throws a {@link NullPointerException} if any of the
   * elements is null.
   */
  public static List k(Object[] elements) {
    // An empty array gives an empty unmodifiable list.
    List<Object> result = new ArrayList<>(elements.length);
    for (Object element : elements) {
      result.add(Objects.requireNonNull(element));
    }
    return Collections.unmodifiableList(result);
  }

  /**
   * Sets the field at {@code offset} to {@code value} only while it is null; returns false once
   * another value is found there.
   */
  public static boolean l(
      Unsafe unsafe, Object target, long offset, Object value) {
    do {
      if (unsafe.compareAndSwapObject(target, offset, null, value)) {
        return true;
      }
    } while (unsafe.getObject(target, offset) == null);
    return false;
  }

  /**
   * Only v is null-checked here; compose is passed on as given.
   */
  public static t_2 c(BiFunction compose, Function v) {
    Objects.requireNonNull(v);
    return new t_2(compose, v);
  }

  /** Calculates the mod, but follows the definition of "floor modulus" instead of "truncated". */
  public static long m(long x, long y) {
    long mod = x % y;
    if (mod == 0L) {
      return 0L;
    }
    // (x ^ y) >> 63 is -1 when the signs differ and 0 otherwise; OR 1 turns this into -1 or 1.
    // Example: m(-7, 3) has mod -1 and differing signs, so it returns 2.
    if (((x ^ y) >> 63 | 1L) > 0L) {
      return mod;
    }
    return mod + y;
  }

  /**
   * As with the other combinators below, only the second argument is null-checked.
   */
  public static f_2 f(LongConsumer a, LongConsumer b) {
    Objects.requireNonNull(b);
    return new f_2(a, b);
  }

  public static e_2 e(IntConsumer a, IntConsumer b) {
    Objects.requireNonNull(b);
    return new e_2(a, b);
  }

  public static b_2 d(DoubleConsumer a, DoubleConsumer b) {
    Objects.requireNonNull(b);
    return new b_2(a, b);
  }

  public static t_2 b(BiConsumer a, BiConsumer b) {
    Objects.requireNonNull(b);
    return new t_2(1, a, b);
  }

  public static long o(long x, long y) {
    // The leading-zero counts of both operands and their complements bound the product's size.
    int l = Long.numberOfLeadingZeros(x);
    int t = l
        + Long.numberOfLeadingZeros(~x)
        + Long.numberOfLeadingZeros(y)
        + Long.numberOfLeadingZeros(~y);
    // A total above 65 means the product fits in 64 bits, so it cannot overflow.
    if (t > 65) {
      return x * y;
    }
    // A negative x is rejected when y is Long.MIN_VALUE, because -1 * MIN_VALUE wraps to MIN_VALUE
    // and would pass the division check.
    if (t >= 64 && (x >= 0 | y != Long.MIN_VALUE)) {
      long result = x * y;
      if (x == 0 || result / x == y) {
        return result;
      }
    }
    throw new ArithmeticException();
  }

  public static g_2 g(Predicate a, Predicate z) {
    Objects.requireNonNull(z);
    return new g_2(a, z, 1);
  }

  public static g_2 a(Predicate p, Predicate z) {
    Objects.requireNonNull(z);
    return new g_2(p, z, 0);
  }

  /**
   * Calculates the division, but follows the definition of "floor division" instead of
   * "truncated".
   */
  public static long n(long x, long y) {
    long div = x / y;
    if (x - div * y == 0L) {
      return div;
    }
    // Example: n(-7, 2) truncates to -3 with a nonzero remainder, and the signs differ, so it
    // returns -4.
    if (((x ^ y) >> 63 | 1L) < 0L) {
      return div - 1L;
    }
    return div;
  }

  /**
   * Return the difference of its arguments, throwing an exception if the result cannot be
   * represented by a {@code long}.
   *
   * @param x
   *          the first value
   * @param y
   *          the second value to subtract from the first
   * @return the result
   * @throws java.lang.ArithmeticException
   *           if the result overflows a long
   */
  public static long p(long x, long y) {
    // Example: 0 - Long.MIN_VALUE wraps to MIN_VALUE, so it throws.
    long r = x - y;
    // Overflow iff the arguments have different signs and
    // the sign of the result is different from the sign of x
    if (((x ^ y) & (x ^ r)) < 0) {
      throw new ArithmeticException();
    }
    return r;
  }
}
