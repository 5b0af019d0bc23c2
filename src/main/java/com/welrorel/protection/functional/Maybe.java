/*
 * Holds at most one value, with null standing for absence, and offers Optional-style queries,
 * fallbacks, transformations and single-element iteration over it. The shared EMPTY instance is
 * what empty returns, and of passes its value through Checks.nonNull before wrapping it. map and
 * flatMap call the mapper only when a value is present; otherwise they return this same absent
 * instance under the new type parameter. toString builds its text from string constants decoded on
 * each call by decryptString, which reads four key chars that the static initializer sets through
 * initKeys. Most methods also update static int counters kept modulo 128.
 */
package com.welrorel.protection.functional;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.tango.util.Checks;
import app.tango.util.CipherCursor;
import app.tango.util.DynamicLoader;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class Maybe<T> implements Iterable<T> {

    /**
     * One absent instance shared by every element type; empty casts it, which works because it
     * holds no value of any type.
     */
    private static final Maybe<Object> EMPTY = new Maybe<>(null);
    /**
     * Created once and thrown by get on each absent access, so its stack trace shows where the
     * class was initialised, not where get was called.
     */
    private static final NoSuchElementException noSuchElement = new NoSuchElementException();
    private static int stateA;
    private static int stateB = 1;
    private static int tokenState = 1;
    private static int modState = 0;
    /**
     * Key chars read by decryptString's rounds, assigned by initKeys during class initialisation.
     */
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static char keyE;

    static {
        // Runs before any toString call can reach decryptString, so the keys are in place when the
        // first constant is decoded.
        initKeys();
        tokenState = (modState + 53) % 128;
    }

    /**
     * Null means absent; the query methods test this field directly instead of keeping a separate
     * flag.
     */
    private final T value;

    private Maybe(final T value) {
        this.value = value;
    }

    /**
     * Wraps the value after passing it through Checks.nonNull; ofNullable is the entry point for
     * values that may be null.
     */
    public static <T> Maybe<T> of(final T value) {
        Maybe<T> maybe = new Maybe<T>(Checks.nonNull(value));
        tokenState = (modState + 115) % 128;
        return maybe;
    }

    /**
     * Returns the one shared EMPTY reference, so empty() == empty() holds for any element types.
     */
    public static <T> Maybe<T> empty() {
        Maybe<T> result = (Maybe<T>) EMPTY;
        tokenState = (modState + 11) % 128;
        tokenState = (modState + 31) % 128;
        return result;
    }

    // Decodes an obfuscated string constant; the round function and the cursor step are resolved reflectively.
    private static void decryptString(String str, int length, Object[] out) {
        try {
            // A null str leaves charArray null, so the next line throws NullPointerException,
            // which the outer catch rethrows.
            char[] charArray = str != null ? str.toCharArray() : null;
            CipherCursor cursor = new CipherCursor();
            // Sized to the whole input; only the first length chars become the output string at
            // the end.
            char[] result = new char[charArray.length];
            cursor.index = 0;
            char[] temp = new char[2];
            // Works on two chars per pass, and nothing in the body moves cursor.index except the
            // reflective call at the end of the pass; an odd-length input would read past the end
            // at index + 1.
            while (cursor.index < charArray.length) {
                temp[0] = charArray[cursor.index];
                temp[1] = charArray[cursor.index + 1];
                // sum starts at a fixed value and drops by 0x9E37 after each of the 16 rounds, and
                // both halves are mixed with its current value.
                int sum = 58224;
                for (int i = 0; i < 16; i++) {
                    stateA = (stateB + 31) % 128;
                    char temp0 = temp[1];
                    char left = temp[0];
                    // Because + binds tighter than ^, this is (left + sum) ^ ((left << 4) + k),
                    // where k is keyE XORed with a long constant and narrowed to a char.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (keyE ^ 0x93243615c8e1ff56L);
                    int shifted = left >>> 5;
                    char roundKey = keyD;
                    Map<Integer, Object> cache = DynamicLoader.methodCache;
                    char decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) temp0;
                        // The Method is looked up once under a fixed key and kept in
                        // DynamicLoader.methodCache, so later rounds and later calls skip
                        // loadClass and getMethod.
                        Object method = cache.get(932132337);
                        if (method == null) {
                            // Each loadClass argument is a fixed offset adjusted by the sign of a
                            // platform value, mapped to -1, 0 or 1.
                            float maxVolume = AudioTrack.getMaxVolume();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> roundClass = (Class<?>) DynamicLoader.loadClass((maxVolume > 0.0F ? 1
                                    : maxVolume == 0.0F ? 0 : -1) + 60,
                                    30 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (29479
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)));
                            method = roundClass.getMethod("a", int.class, int.class, int.class, int.class);
                            cache.put(932132337, method);
                        }
                        // A null receiver means the target must be static; its Character result is
                        // unboxed into a char.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so the cause is rethrown to surface the original error; other Throwables
                        // are rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is replaced first because the second mix below is computed
                    // from this new value.
                    temp[1] = decoded;
                    char temp02 = temp[0];
                    // Same precedence as the first mix, now using the new right half and keyB.
                    int mixed2 = decoded + sum ^ (decoded << 4) + (char) (int) (keyB ^ 0x93243615c8e1ff56L);
                    int shifted2 = decoded >>> 5;
                    char roundKey2 = keyC;
                    char decoded2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) temp02;
                        // Shares the cache key with the first lookup, so once either branch has
                        // stored the Method this one reuses it.
                        Object method = cache.get(932132337);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> roundClass = (Class<?>) DynamicLoader.loadClass((packedPositionForGroup < 0L
                                    ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 61,
                                    29 - View.combineMeasuredStates(0, 0),
                                    (char) (View.getDefaultSize(0, 0) + 29479));
                            method = roundClass.getMethod("a", int.class, int.class, int.class, int.class);
                            cache.put(932132337, method);
                        }
                        decoded2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Completes one round; both halves now feed the next iteration with the
                    // lowered sum.
                    temp[0] = decoded2;
                    sum -= 0x09E37;
                    stateB = (stateA + 35) % 128;
                }
                int index = cursor.index;
                // After 16 rounds the pair is written back at the same two positions it was read
                // from.
                result[index] = temp[0];
                result[index + 1] = temp[1];
                try {
                    Object[] args = new Object[2];
                    // Step d receives the same cursor in both argument slots and is cached under
                    // its own key.
                    args[1] = cursor;
                    args[0] = cursor;
                    Map<Integer, Object> cache = DynamicLoader.methodCache;
                    Object method = cache.get(-587774351);
                    if (method == null) {
                        method = ((Class<?>) DynamicLoader.loadClass(1886 - TextUtils.indexOf("", '0', 0),
                                TextUtils.getOffsetBefore("", 0) + 19,
                                (char) (View.combineMeasuredStates(0, 0) + 22638)))
                                .getMethod("d", Object.class, Object.class);
                        cache.put(-587774351, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // length must not exceed the input length, or the String constructor throws an
            // IndexOutOfBoundsException, which is rethrown below.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            // The throw only satisfies the compiler, since sneakyThrow itself throws and lets
            // checked Throwables leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A non-null value goes through of; null yields the shared EMPTY instance.
     */
    public static <T> Maybe<T> ofNullable(final T value) {
        int i = (tokenState + 53) % 128;
        modState = i;
        if (value != null) {
            int i2 = (i + 109) % 128;
            tokenState = i2;
            if (i2 % 2 == 0) {
                of(value);
                throw null;
            }
            return of(value);
        }
        return empty();
    }

    public final boolean isPresent() {
        int i = tokenState;
        modState = (i + 25) % 128;
        if (this.value == null) {
            return false;
        }
        modState = (i + 57) % 128;
        return true;
    }

    @Override // java.lang.Object
    public final boolean equals(final Object obj) {
        modState = (tokenState + 89) % 128;
        if (this == obj) {
            return true;
        }
        // The getClass test rejects null and any object that is not a Maybe.
        if (obj != null && Maybe.class == obj.getClass()) {
            Maybe<?> other = (Maybe<?>) obj;
            T t = this.value;
            if (t != null) {
                modState = (tokenState + 53) % 128;
                // Compares by the held value's equals; if the other Maybe is absent, null is
                // passed in, which the equals contract answers with false.
                return t.equals(other.value);
            } else if (other.value == null) {
                tokenState = (modState + 25) % 128;
                return true;
            } else {
                tokenState = (modState + 53) % 128;
                return false;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Consistent with equals: absent hashes to 0 and present to the value's own hashCode.
        tokenState = (modState + 115) % 128;
        T t = this.value;
        if (t != null) {
            return t.hashCode();
        }
        tokenState = (modState + 39) % 128;
        return 0;
    }

    @Override // java.lang.Iterable
    public final Iterator<T> iterator() {
        modState = (tokenState + 121) % 128;
        if (isPresent()) {
            // A one-element list lets a present Maybe drive a for-each loop exactly once; an
            // absent one yields an empty iterator.
            Iterator<T> it = Collections.singletonList(this.value).iterator();
            tokenState = (modState + 45) % 128;
            return it;
        }
        return Collections.<T>emptyList().iterator();
    }

    public final T orElseGet(Supplier<? extends T> supplier) {
        modState = (tokenState + 95) % 128;
        T t = this.value;
        if (t != null) {
            return t;
        }
        // The supplier runs only when absent, and its result is returned as is, null included.
        T other = supplier.get();
        modState = (tokenState + 91) % 128;
        return other;
    }

    @Override // java.lang.Object
    public final String toString() {
        tokenState = (modState + 31) % 128;
        // Present values print as a decoded prefix, the value through StringBuilder.append, then a
        // decoded suffix; absent ones print a single decoded constant.
        if (isPresent()) {
            StringBuilder sb = new StringBuilder();
            Object[] out = new Object[1];
            // The count argument is a fixed number adjusted by a platform-derived term, and
            // decryptString keeps only that many decoded chars.
            decryptString("\uc7f1\u1c26\udaa4\u846e\u392f\u631b", 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), out);
            // intern hands back the pooled String instance for this text.
            sb.append(((String) out[0]).intern()).append(this.value);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] suffix = new Object[1];
            decryptString("\ud1c5\u9a6c", 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), suffix);
            return sb.append(((String) suffix[0]).intern()).toString();
        }
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] out2 = new Object[1];
        decryptString("\u478a\ud483\ue2fe\ucb4b", 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), out2);
        String result = ((String) out2[0]).intern();
        tokenState = (modState + 1) % 128;
        return result;
    }

    public final boolean isEmpty() {
        int i = modState;
        tokenState = (i + 67) % 128;
        // Exact inverse of isPresent.
        if (this.value == null) {
            tokenState = (i + 121) % 128;
            return true;
        }
        return false;
    }

    public final T orElse(final T other) {
        int i = (modState + 115) % 128;
        tokenState = i;
        if (this.value == null) {
            // other is returned even when null, and unlike orElseGet the caller has already
            // computed it whether it is needed or not.
            return other;
        }
        modState = (i + 59) % 128;
        tokenState = (modState + 107) % 128;
        return this.value;
    }

    public final <U> Maybe<U> flatMap(final Mapper<? super T, Maybe<U>> mapper) {
        T t = this.value;
        if (t != null) {
            modState = (tokenState + 47) % 128;
            // The mapper's Maybe is returned directly, so a mapper that returns null makes flatMap
            // return null.
            Maybe<U> apply = mapper.apply(t);
            tokenState = (modState + 91) % 128;
            return apply;
        }
        // Reuses this absent instance as Maybe<U>, which works because it holds no value.
        return (Maybe<U>) this;
    }

    public final T value() {
        int i = modState;
        T t = this.value;
        tokenState = (i + 43) % 128;
        // Returns the raw field, null when absent, without the check that get performs.
        return t;
    }

    public final <U> Maybe<U> map(final Mapper<? super T, ? extends U> mapper) {
        T t = this.value;
        if (t != null) {
            modState = (tokenState + 61) % 128;
            // The mapper result goes through of, not ofNullable, so a null result does not become
            // an absent Maybe here.
            return of(mapper.apply(t));
        }
        tokenState = (modState + 67) % 128;
        return (Maybe<U>) this;
    }

    public final Maybe<T> ifPresent(final Receiver<? super T> receiver) {
        modState = (tokenState + 105) % 128;
        T t = this.value;
        if (t != null) {
            receiver.accept(t);
            modState = (tokenState + 89) % 128;
        }
        // Returns this for chaining, whether or not the receiver ran.
        return this;
    }

    public final Maybe<T> or(final Supplier<Maybe<T>> orSupplier) {
        modState = (tokenState + 17) % 128;
        if (isPresent()) {
            tokenState = (modState + 11) % 128;
            return this;
        }
        // The supplier runs only when absent, and its Maybe is returned unchanged.
        Maybe<T> result = orSupplier.get();
        tokenState = (modState + 65) % 128;
        return result;
    }

    public final T get() {
        int i = modState;
        tokenState = (i + 89) % 128;
        T t = this.value;
        if (t == null) {
            // Absence is reported with the shared NoSuchElementException instance, not a new one.
            throw noSuchElement;
        }
        tokenState = (i + 77) % 128;
        return t;
    }

    public static void initKeys() {
        // Assigns fixed constants, so a repeated call leaves the keys unchanged.
        keyB = (char) 54060;
        keyC = (char) 11097;
        keyE = (char) 670;
        keyD = (char) 15012;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this unchecked cast does nothing at run time and the original Throwable
        // is thrown unchanged while the compiler sees only T.
        throw (T) thrown;
    }
}
