package app.tango.o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Map;

public final class StringDecoder {
    private static int baseState = 1;
    private static int stateA;
    private static int stateB = 1;
    public static final Charset charset;
    private static long seed;
    private static int initCounter;

    // Decodes an obfuscated string with methods "c" and "e" of a dynamically loaded class.
    private static void decodeString(String encodedStr, int indexOffset, Object[] resultArray) {
        try {
            int modVal1 = stateA + 101;
            stateB = modVal1 % 128;
            Object source;
            if (modVal1 % 2 == 0) {
                int checkVal = 13 / 0;
                if (encodedStr == null) {
                    source = encodedStr;
                } else {
                    source = encodedStr.toCharArray();
                }
            } else if (encodedStr == null) {
                source = encodedStr;
            } else {
                source = encodedStr.toCharArray();
            }
            char[] chars = (char[]) source;
            setLeftTopRightBottom cursor = new setLeftTopRightBottom();
            // The offset seeds the cursor before any character is processed, so the same input
            // with another offset gives other output.
            cursor.e = indexOffset;
            // A null input reaches this line as a null array and throws NullPointerException,
            // which is then rethrown unchecked.
            int length = chars.length;
            long[] decryptedLongs = new long[length];
            cursor.c = 0;
            stateB = (stateA + 115) % 128;
            while (true) {
                int index = cursor.c;
                if (index < chars.length) {
                    stateB = (stateA + 17) % 128;
                    char current = chars[index];
                    Map<Integer, Object> cache;
                    long computed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) current;
                        cache = PayloadLoader.methodCache;
                        Object method = cache.get(-1486444686);
                        if (method == null) {
                            method = ((Class) PayloadLoader.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 1418, Color.red(0) + 32, (char) Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("c", int.class, Object.class, Object.class);
                            cache.put(-1486444686, method);
                        }
                        computed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflection wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when present.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Each result is XORed with the seed mixed with a constant; the seed must be
                    // set before any decoding.
                    decryptedLongs[index] = computed ^ (seed ^ 0xbf290c02770ade0bL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(1589780561);
                        if (method == null) {
                            method = ((Class) PayloadLoader.loadClass(Color.argb(0, 0, 0, 0) + 2237,
                                    43 - TextUtils.lastIndexOf("", '0'),
                                    (char) (57401 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                                    .getMethod("e", Object.class, Object.class);
                            cache.put(1589780561, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    stateA = (stateB + 57) % 128;
                    continue;
                }
                char[] decryptedChars = new char[length];
                cursor.c = 0;
                while (true) {
                    int position = cursor.c;
                    if (position < chars.length) {
                        // Only the low 16 bits of each long are kept as the output character.
                        decryptedChars[position] = (char) (int) decryptedLongs[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map<Integer, Object> cache = PayloadLoader.methodCache;
                            Object method = cache.get(1589780561);
                            if (method == null) {
                                method = ((Class) PayloadLoader.loadClass((ViewConfiguration.getFadingEdgeLength()
                                        >> 16) + 2237, 43 - TextUtils.lastIndexOf("", '0', 0),
                                        (char) (View.MeasureSpec.getMode(0) + 57401)))
                                        .getMethod("e", Object.class, Object.class);
                                cache.put(1589780561, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    resultArray[0] = new String(decryptedChars);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Must run before decodeString, which the static block guarantees by calling it first.
     */
    public static void initSeed() {
        seed = 1488937130949069877L;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initSeed();
        int key = TextUtils.getOffsetAfter("", 0) + 15901;
        Object[] strHolder = new Object[1];
        decodeString("\u126b\u2c77\u6e42\ua844\uea72", key, strHolder);
        // The decoded name selects the charset; an unsupported name makes class initialization
        // fail.
        charset = Charset.forName(((String) strHolder[0]).intern());
        initCounter = (baseState + 47) % 128;
    }
}
