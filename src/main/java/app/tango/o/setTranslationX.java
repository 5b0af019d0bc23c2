/*
 * Builds a setNetworkAvailable token and arranges for a values object to be written into the same
 * heading later. getToken stores errorHandlingOn.getToken under a decoded key, then registers a
 * setTranslationY receiver on source.Protection, and only then returns the heading's token. When
 * that receiver fires, protection and then applyHeading store values.protection under a second
 * decoded key. Static counters are stepped modulo 128 on each call. decodeString produces every
 * key by sending each character through cached reflected methods.
 */
package app.tango.o;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class setTranslationX {
    /**
     * Both stateA and stateB are touched only by decodeString and stay in 0..127 after each
     * update.
     */
    private static int stateA;
    private static int stateB = 1;
    /**
     * The public methods and applyHeading step nextIndex and lastIndex in turn, each value reduced
     * modulo 128.
     */
    private static int nextIndex;
    /**
     * This field is used only at the XOR in decodeString and is always combined with the same
     * constant, so every character is masked with one fixed 64-bit value.
     */
    private static long key = 6586842122109509442L;
    private static int lastIndex = 1;

    /**
     * The heading returned by ErrorHandler is dropped here, unlike in getToken, so this call
     * counts only for its effect on the heading passed in.
     */
    private static void applyHeading(setAccessibilityHeading heading, com.welrorel.protection.model.values values) {
        int counter = nextIndex + 39;
        lastIndex = counter % 128;
        // View.MeasureSpec.getMode(0) is 0 & MODE_MASK, which is 0, so the seed is 33601.
        int seed = 33601 - View.MeasureSpec.getMode(0);
        Object[] decoded = new Object[1];
        decodeString("", seed, decoded);
        // intern() returns the canonical instance of the decoded key, so repeated decodes give the
        // same String object.
        heading.ErrorHandler(((String) decoded[0]).intern(), values.protection);
        int after = lastIndex + 95;
        nextIndex = after % 128;
    }

    public static setNetworkAvailable getToken(com.welrorel.protection.model.setSubclassErrorHandlingOn errorHandlingOn, com.welrorel.protection.model.lambda$protection$2 source) {
        setAccessibilityHeading heading = setAccessibilityHeading.Protection();
        // View.combineMeasuredStates(0, 0) is 0 | 0, so the seed is 12689.
        int seed = View.combineMeasuredStates(0, 0) + 12689;
        Object[] decoded = new Object[1];
        decodeString("", seed, decoded);
        setAccessibilityHeading updatedHeading = heading.ErrorHandler(((String) decoded[0]).intern(), errorHandlingOn.getToken);
        // When the receiver later fires, it calls protection with this heading, so the second key
        // is added to the same heading that produced the token.
        source.Protection.Protection(new setTranslationY(updatedHeading));
        setNetworkAvailable token = updatedHeading.getToken();
        int counter = lastIndex + 43;
        nextIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return token;
    }

    /**
     * setTranslationY.BuildConfig calls this entry point with each values object it receives.
     */
    public static void protection(setAccessibilityHeading heading, com.welrorel.protection.model.values values) {
        int counter = nextIndex + 71;
        lastIndex = counter % 128;
        int parity = counter % 2;
        applyHeading(heading, values);
        if (parity == 0) {
            throw null;
        }
        int after = nextIndex + 87;
        lastIndex = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * T is erased at run time, so the cast does nothing and any Throwable, checked ones included,
     * is rethrown without being declared. The RuntimeException return type lets callers write
     * throw sneakyThrow(th) so that the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in result[0].
    private static void decodeString(String encoded, int seed, Object[] result) {
        // Any failure inside, including ones from the reflected calls, reaches the outer catch and
        // is rethrown unchanged through sneakyThrow.
        try {
            int counter = stateB + 51;
            stateA = counter % 128;
            Object chars;
            if (counter % 2 != 0) {
                int trap = 11 / 0;
                // When encoded is null, chars stays null and reading sourceChars.length below
                // throws a NullPointerException.
                if (encoded == null) {
                    chars = encoded;
                } else {
                    chars = encoded.toCharArray();
                    stateB = (stateA + 109) % 128;
                }
            } else if (encoded == null) {
                chars = encoded;
            } else {
                chars = encoded.toCharArray();
                stateB = (stateA + 109) % 128;
            }
            char[] sourceChars = (char[]) chars;

            // The cursor carries the seed and the loop position top. The loops read top but never
            // increase it themselves, so each pass ends only because the reflected advance method
            // moves top forward.
            setLeftTopRightBottom cursor = new setLeftTopRightBottom();
            cursor.seed = seed;
            int length = sourceChars.length;
            // The first pass fills one long per source character, and the second pass turns those
            // longs into chars.
            long[] data = new long[length];
            cursor.top = 0;
            while (true) {
                int index = cursor.top;
                if (index < sourceChars.length) {
                    stateB = (stateA + 39) % 128;
                    char current = sourceChars[index];
                    Map<Integer, Object> map;
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) current;
                        // Methods are looked up once per integer key and cached in this shared
                        // static map, so later calls and other decoders skip the reflection
                        // lookup.
                        map = setForegroundTintBlendMode.lambda$protection$0;
                        Object method = map.get(-1486444686);
                        if (method == null) {
                            // Packed position 0L has its top bit clear and so denotes a group,
                            // which makes getPackedPositionChild return -1 and classIndex 1418.
                            int classIndex = ExpandableListView.getPackedPositionChild(0L) + 1419;
                            // With the platform's default fading edge length of 12 pixels, the
                            // shift gives 0, so nameLength is 32.
                            int nameLength = 32 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            // Elapsed CPU time is positive in a running process, so the sign minus
                            // one gives char 0.
                            method = ((Class) setForegroundTintBlendMode.Protection(classIndex, nameLength,
                                    (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            map.put(-1486444686, method);
                        }
                        // The method receives the current character with the cursor twice and
                        // returns a boxed Long, which is unboxed here.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The stored value is the reflected result XOR the fixed mask from key.
                    data[index] = mixed ^ (key ^ 0xbf290c02770ade0bL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = map.get(1589780561);
                        if (method == null) {
                            // getOffsetBefore and getOffsetAfter on an empty string return 0, and
                            // getPackedPositionGroup(0L) is 0, so this resolves with (2237, 44,
                            // 57401).
                            method = ((Class) setForegroundTintBlendMode.Protection(2237 - TextUtils.getOffsetBefore("", 0),
                                    TextUtils.getOffsetAfter("", 0) + 44,
                                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 57401)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(1589780561, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Control returns to the loop head, which reads the cursor.top value just
                        // changed by the advance method.
                        continue;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // The first pass has ended because top reached the source length.
                char[] decoded = new char[length];
                // Resetting top lets the same advance method drive the second pass from the start.
                cursor.top = 0;
                while (true) {
                    int decodeIndex = cursor.top;
                    if (decodeIndex < sourceChars.length) {
                        // The long-to-char cast keeps only the low 16 bits, so a stored 0x10041
                        // becomes 'A' (0x41).
                        decoded[decodeIndex] = (char) (int) data[decodeIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map<Integer, Object> map = setForegroundTintBlendMode.lambda$protection$0;
                            Object method = map.get(1589780561);
                            if (method == null) {
                                method = ((Class) setForegroundTintBlendMode.Protection(View.MeasureSpec.getMode(0) + 2237,
                                        44 - TextUtils.indexOf("", "", 0, 0),
                                        (char) (57401 - TextUtils.getOffsetBefore("", 0))))
                                        .getMethod("", Object.class, Object.class);
                                map.put(1589780561, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    // The caller reads its String from slot 0 of the array it passed in.
                    result[0] = new String(decoded);
                    return;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
}
