/*
 * Turns byte arrays into lower-case hexadecimal text, and builds its own string description from
 * characters decoded out of a static table. toHexString passes through hexChars and encodeHex to
 * toHex, which looks up each half-byte in HEX_DIGITS. decrypt, which toString uses, runs each
 * table character through three methods that are fetched by reflection and cached in
 * ReflectionCache.METHOD_CACHE, and then narrows the results to chars. The static initializer runs
 * initTables first, because decrypt reads cipherChars. Each method also updates the shared static
 * counters primaryCounter and secondaryCounter.
 */
package app.tango.util;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Map;

public final class HexEncoder {
    /**
     * decrypt reads this table at offset plus position. initTables fills it, and that must happen
     * before any call to decrypt.
     */
    private static char[] cipherChars;
    /**
     * Passed unchanged to the reflective "s" step for every decoded character.
     */
    private static long cipherSeed;
    /**
     * Copied from the static defaultCharset when each instance is built; toString appends it.
     */
    private final Charset charset = defaultCharset;
    private static int decryptSeed = 0;
    private static int decryptState = 1;
    /**
     * Index 0 to 15 is a half-byte value, and the entry is its digit, so 10 maps to 'a'.
     */
    private static final char[] HEX_DIGITS;
    private static Charset defaultCharset;
    /**
     * Both counters are reset to a sum modulo 128, starting from non-negative values, so they stay
     * within 0 to 127.
     */
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    /**
     * Delegates to encodeHex and returns its array as is.
     */
    private static char[] hexChars(byte[] data) {
        secondaryCounter = (primaryCounter + 91) % 128;
        char[] token = encodeHex(data);
        int i = secondaryCounter + 123;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return token;
    }

    /**
     * Supplies the lower-case HEX_DIGITS table to toHex.
     */
    private static char[] encodeHex(byte[] src) {
        int i = primaryCounter + 89;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            toHex(src, HEX_DIGITS);
            throw null;
        }
        return toHex(src, HEX_DIGITS);
    }

    @Override
    public final String toString() {
        // Starts from Object.toString, which gives the class name and the hash code.
        StringBuilder builder = new StringBuilder().append(super.toString());
        int offset = TextUtils.lastIndexOf("", '0', 0) + 1;
        char seed = (char) (TextUtils.getOffsetBefore("", 0) + 48979);
        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 14;
        Object[] objArr = new Object[1];
        // decrypt writes its result into objArr[0], which is then cast to String and interned.
        decrypt(offset, seed, length, objArr);
        // The charset is appended through its own toString, between the two decoded pieces.
        StringBuilder append = builder.append(((String) objArr[0]).intern()).append(this.charset);
        int offset2 = 12 - MotionEvent.axisFromString("");
        char seed2 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int length2 = 1 - Color.green(0);
        Object[] objArr2 = new Object[1];
        decrypt(offset2, seed2, length2, objArr2);
        String result = append.append(((String) objArr2[0]).intern()).toString();
        secondaryCounter = (primaryCounter + 49) % 128;
        return result;
    }

    /** Encodes the bytes as lower-case hexadecimal text. */
    public static String toHexString(byte[] data) {
        // The String constructor copies the chars, so the caller holds no reference to the working
        // array.
        String str = new String(hexChars(data));
        int i = primaryCounter + 61;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return str;
    }

    /** Decodes {@code length} characters of the cipher table, starting at {@code offset}, into {@code out[0]}. */
    private static void decrypt(int offset, char seed, int length, Object[] out) {
        // The whole body is wrapped so that any Throwable, including checked ones from reflection,
        // leaves through rethrow unchanged.
        try {
            // cursor.position is the loop index in both passes below.
            DecryptCursor cursor = new DecryptCursor();
            long[] values = new long[length];
            cursor.position = 0;
            while (true) {
                int i = cursor.position;
                if (i < length) {
                    // offset plus length must not pass the end of cipherChars, or this read throws
                    // ArrayIndexOutOfBoundsException.
                    char c = cipherChars[i + offset];
                    Map<Integer, Object> map;
                    Long l;
                    try {
                        Object[] args = {Integer.valueOf(c)};
                        map = ReflectionCache.METHOD_CACHE;
                        // Each method is resolved with loadClass and getMethod only once per cache
                        // key; later calls reuse the cached Method object.
                        Object method = map.get(1827181094);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(1906 - KeyEvent.keyCodeFromString(""), 19 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) TextUtils.getOffsetAfter("", 0))).getMethod("q", Integer.TYPE);
                            map.put(1827181094, method);
                        }
                        // A static method is invoked with a null receiver, and its result arrives
                        // as a boxed Long.
                        l = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // unwrapping with getCause rethrows the original. A throwable with no
                        // cause is rethrown as it is.
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    long value;
                    try {
                        // Mixes the first result with the position, cipherSeed and seed, so the
                        // same table character can decode differently at another position or seed.
                        Object[] args2 = {l, Long.valueOf(cursor.position), Long.valueOf(cipherSeed), Integer.valueOf(seed)};
                        Object method2 = map.get(1396498043);
                        if (method2 == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method2 = ((Class) ReflectionCache.loadClass(1036 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), 42 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("s", Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                            map.put(1396498043, method2);
                        }
                        value = (Long) ((Method) method2).invoke(null, args2);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 == null) {
                            throw th2;
                        }
                        throw cause2;
                    }
                    values[i] = value;
                    try {
                        // Nothing else in this loop changes cursor.position, so this "x" call must
                        // advance it, or the loop would never end.
                        Object[] args3 = {cursor, cursor};
                        Object method3 = map.get(-399508628);
                        if (method3 == null) {
                            int indexOf = TextUtils.indexOf("", '0', 0, 0) + 987;
                            int lastIndexOf = TextUtils.lastIndexOf("", '0') + 20;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method3 = ((Class) ReflectionCache.loadClass(indexOf, lastIndexOf, (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))).getMethod("x", Object.class, Object.class);
                            map.put(-399508628, method3);
                        }
                        ((Method) method3).invoke(null, args3);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 == null) {
                            throw th3;
                        }
                        throw cause3;
                    }
                } else {
                    // The second pass keeps the low 16 bits of each long; for example, 0x10041
                    // becomes 'A' (0x41).
                    char[] chars = new char[length];
                    // The cursor is reset so the same advancing call can drive the second pass
                    // from zero.
                    cursor.position = 0;
                    decryptState = (decryptSeed + 103) % 128;
                    while (true) {
                        int i4 = cursor.position;
                        if (i4 < length) {
                            decryptState = (decryptSeed + 15) % 128;
                            chars[i4] = (char) values[i4];
                            try {
                                Object[] args4 = {cursor, cursor};
                                Map<Integer, Object> map2 = ReflectionCache.METHOD_CACHE;
                                // Uses the same cache key as the first pass, so both passes share
                                // one resolved method.
                                Object method4 = map2.get(-399508628);
                                if (method4 == null) {
                                    int maximumDrawingCacheSize = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 986;
                                    int minimumFlingVelocity = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method4 = ((Class) ReflectionCache.loadClass(maximumDrawingCacheSize, minimumFlingVelocity, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))).getMethod("x", Object.class, Object.class);
                                    map2.put(-399508628, method4);
                                }
                                ((Method) method4).invoke(null, args4);
                            } catch (Throwable th4) {
                                Throwable cause4 = th4.getCause();
                                if (cause4 == null) {
                                    throw th4;
                                }
                                throw cause4;
                            }
                        } else {
                            // A length of zero skips both loops and yields an empty result without
                            // any reflective call.
                            out[0] = new String(chars);
                            return;
                        }
                    }
                }
            }
        } catch (Throwable th5) {
            // Throwing the result of rethrow satisfies the compiler, while the original throwable
            // is what actually propagates.
            throw rethrow(th5);
        }
    }

    /**
     * Each input byte becomes two digits, high half-byte first; for example, byte 0x3C gives '3'
     * then 'c'.
     */
    private static char[] toHex(byte[] data, char[] toDigits) {
        int i = secondaryCounter;
        int i1 = i + 109;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        int l;
        char[] out;
        int index;
        if (i2 == 0) {
            l = data.length;
            out = new char[l];
            index = 1;
        } else {
            l = data.length;
            // Two output characters per input byte, so the output is twice the input length.
            out = new char[l << 1];
            index = 0;
        }
        i += 49;
        primaryCounter = i % 128;
        for (; index < l; index++) {
            int i5 = i3 + 1;
            byte b = data[index];
            // The byte is sign-extended to int, so it is masked before shifting: byte -1 becomes
            // 0xFFFFFFFF, masking leaves 0xF0, and the shift gives 15, which is 'f'.
            out[i3] = toDigits[(b & 0xf0) >>> 4];
            // i3 steps two slots per byte, and i5 is the odd slot just after it, so the low digit
            // follows the high one.
            i3 += 2;
            out[i5] = toDigits[b & 0xf];
        }
        return out;
    }

    /**
     * The cast to T is unchecked and erased, so any throwable, checked or not, propagates
     * unchanged without being declared. The RuntimeException return type lets callers write "throw
     * rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    static {
        // Runs before anything that reads cipherChars or cipherSeed.
        initTables();
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getJumpTapTimeout();
        View.combineMeasuredStates(0, 0);
        // Set before any instance exists, so each instance's charset field receives this value.
        defaultCharset = TextEncoding.DEFAULT_CHARSET;
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        int i = primaryCounter + 103;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Public, so it can be called again; it assigns the same table and seed each time.
     */
    public static void initTables() {
        cipherChars = new char[]{'\ud1ee', '\u8129', '\u7023', '\u2329', '\u923b', '\u453d', '\u342a', '\ue738', '\u5603',
                '\u0923', '\uf82e', '\uab25', '\u1a7c', '\u6ebb', '\u6eb3', '\u3e4d', '\ucf5e', '\u9c36', '\u2d22'};
        cipherSeed = 8861922744806030873L;
    }
}
