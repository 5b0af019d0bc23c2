/*
 * Builds a values object from a setNetworkAvailable source in three reads. If the source accepts a
 * first decoded key, the handler wraps the string stored under that key in a
 * createDefaultErrorHandlerMap. Otherwise it is the plain removeErrorHandler.ErrorHandler(). Text
 * and an int are then read under two more decoded keys. decodeString derives each key from the
 * shared character table in a fixed order: map through a reflected method, slice, chain through a
 * per-character mask, rotate, reverse, then subtract a delta.
 */
package app.tango.o;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class setVerticalFadingEdgeEnabled {
    /**
     * Both stateA and stateB are stepped modulo 128 inside decodeString only.
     */
    private static int stateA;
    private static int stateB = 1;
    private static int lastIndex = 1;
    private static int nextIndex;
    /**
     * The table is read but never written. decodeString maps a fresh copy on every call, so
     * repeated decodes start from the same characters.
     */
    private static char[] table = {};

    public static com.welrorel.protection.model.values BuildConfig(setNetworkAvailable available) {
        int counter = nextIndex + 69;
        lastIndex = counter % 128;
        com.welrorel.protection.functional.removeErrorHandler handler;
        // The labelled block lets either failed check leave with the plain handler, skipping the
        // map-based one.
        resolved: {
            if (counter % 2 == 0) {
                int[] params = {};
                Object[] decoded = new Object[1];
                decodeString(params, null, true, decoded);
                // Both parity branches make the same check, so the handler chosen depends only on
                // whether available accepts the decoded key.
                if (!available.ErrorHandler(((String) decoded[0]).intern())) {
                    handler = com.welrorel.protection.functional.removeErrorHandler.ErrorHandler();
                    break resolved;
                }
            } else {
                int[] params = {};
                Object[] decoded = new Object[1];
                decodeString(params, null, true, decoded);
                if (!available.ErrorHandler(((String) decoded[0]).intern())) {
                    handler = com.welrorel.protection.functional.removeErrorHandler.ErrorHandler();
                    break resolved;
                }
            }
            int[] params = {};
            Object[] decoded = new Object[1];
            decodeString(params, null, true, decoded);
            // This read runs only when the check above succeeded, so the map-based handler is
            // built only from a key the source has.
            String mapValue = available.Protection(((String) decoded[0]).intern());
            handler = com.welrorel.protection.functional.removeErrorHandler.BuildConfig(new com.welrorel.protection.model.createDefaultErrorHandlerMap(mapValue));
            lastIndex = (nextIndex + 67) % 128;
        }
        // The text and number keys are always decoded and read, whichever handler was chosen.
        int[] params = {};
        Object[] decoded = new Object[1];
        decodeString(params, "", false, decoded);
        String text = available.Protection(((String) decoded[0]).intern());
        int[] numberParams = {};
        Object[] decodedNumberKey = new Object[1];
        decodeString(numberParams, "", false, decodedNumberKey);
        // Unlike the two string reads, this read returns an int, which becomes the values object's
        // protection field.
        int protection = available.protection(((String) decodedNumberKey[0]).intern());
        return new com.welrorel.protection.model.values(text, protection, handler);
    }

    // Decodes an obfuscated string from the character table; params holds offset, length, delta and rotation.
    private static void decodeString(int[] params, String mask, boolean reverse, Object[] result) {
        // Checked exceptions such as UnsupportedEncodingException from getBytes pass through
        // sneakyThrow undeclared.
        try {
            Object maskBytes = mask;
            int counter = stateB;
            stateA = (counter + 37) % 128;
            // With a null mask, flags stays null and the whole per-character masking pass is
            // skipped.
            if (mask != null) {
                counter += 29;
                stateA = counter % 128;
                if (counter % 2 != 0) {
                    mask.getBytes("ISO-8859-1");
                    throw null;
                }
                // ISO-8859-1 maps each char to exactly one byte, so flags[i] lines up with mask
                // character i.
                maskBytes = mask.getBytes("ISO-8859-1");
            }
            byte[] flags = (byte[]) maskBytes;
            setForegroundTintMode cursor = new setForegroundTintMode();
            // params must have at least four entries. The third one, delta, is also read again
            // directly as params[2] in the final pass.
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] alphabet = table;
            if (alphabet != null) {
                int tableLength = alphabet.length;
                char[] mapped = new char[tableLength];
                // Each table character goes through a cached reflected int-to-Character method
                // into a new array.
                for (int index = 0; index < tableLength; index++) {
                    char current = alphabet[index];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        Map<Integer, Object> map = setForegroundTintBlendMode.lambda$protection$0;
                        Object method = map.get(-528245072);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Uptime is positive once the device has booted, so classIndex is 654.
                            // The 300 ms default double-tap timeout shifted right by 16 is 0,
                            // giving nameLength 34, and complexToFloat(0) is 0, giving char 0.
                            int classIndex = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 653;
                            int nameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 34;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) setForegroundTintBlendMode.Protection(classIndex, nameLength,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class);
                            map.put(-528245072, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[index] = charValue;
                }
                alphabet = mapped;
            }
            char[] chars = new char[length];
            // This copies length characters starting at offset. If offset + length goes past the
            // mapped table, it throws IndexOutOfBoundsException.
            System.arraycopy(alphabet, offset, chars, 0, length);
            if (flags != null) {
                char[] output = new char[length];
                // The cursor value is the loop position, and it is advanced only by the reflected
                // method at the end of each iteration.
                cursor.value = 0;
                // previous starts at '\0', so the first character is combined with 0. Later
                // characters are each combined with the output just produced before them.
                char previous = '\0';
                while (true) {
                    int position = cursor.value;
                    if (position < length) {
                        // The mask must be at least length bytes long. A byte of exactly 1 selects
                        // one combining method, and any other byte selects the other.
                        if (flags[position] == 1) {
                            int branch = stateA + 15;
                            stateB = branch % 128;
                            if (branch % 2 == 0) {
                                char source = chars[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) source;
                                    Map<Integer, Object> map = setForegroundTintBlendMode.lambda$protection$0;
                                    Object method = map.get(1016992098);
                                    if (method == null) {
                                        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class decoderClass = (Class) setForegroundTintBlendMode.Protection((threadTimeMillis
                                                < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 1078,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 49,
                                                (char) Gravity.getAbsoluteGravity(0, 0));
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = decoderClass.getMethod("", parameterTypes);
                                        map.put(1016992098, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                output[position] = charValue;
                                throw null;
                            }
                            char source = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Map<Integer, Object> map = setForegroundTintBlendMode.lambda$protection$0;
                                Object method = map.get(1016992098);
                                if (method == null) {
                                    int classIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1079;
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class decoderClass = (Class) setForegroundTintBlendMode.Protection(classIndex,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 50,
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = decoderClass.getMethod("", parameterTypes);
                                    map.put(1016992098, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            output[position] = charValue;
                        } else {
                            // Bytes other than 1 use a separately cached method with the same
                            // (char, previous) signature.
                            char source = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Map<Integer, Object> map = setForegroundTintBlendMode.lambda$protection$0;
                                Object method = map.get(2093537810);
                                if (method == null) {
                                    // The default tap timeout of 100 ms shifted right by 16 is 0,
                                    // so classIndex is 160. getMaxVolume is 1.0, so the char is
                                    // 3797.
                                    int classIndex = 160 - (ViewConfiguration.getTapTimeout() >> 16);
                                    int nameLength = 39 - TextUtils.indexOf("", "");
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class decoderClass = (Class) setForegroundTintBlendMode.Protection(classIndex, nameLength,
                                            (char) (3798 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = decoderClass.getMethod("", parameterTypes);
                                    map.put(2093537810, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            output[position] = charValue;
                        }
                        // This is read after the output is written and before the cursor moves, so
                        // the next position chains on this result.
                        previous = output[cursor.value];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map<Integer, Object> map = setForegroundTintBlendMode.lambda$protection$0;
                            Object method = map.get(1352780442);
                            if (method == null) {
                                // With default values the shifted terms are 0, so this resolves
                                // with (61, 29, 29479).
                                method = ((Class) setForegroundTintBlendMode.Protection(61
                                        - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 29,
                                        (char) (29479 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                                        .getMethod("", Object.class, Object.class);
                                map.put(1352780442, method);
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
                    // The masked output replaces the sliced characters for the remaining steps.
                    chars = output;
                    break;
                }
            }
            // start is 0 on both paths and serves as the counter for the reverse loop.
            int start;
            if (rotation > 0) {
                char[] copy = new char[length];
                start = 0;
                System.arraycopy(chars, 0, copy, 0, length);
                // This is a left rotation by rotation places. For "abcde" with rotation 2, split
                // is 3, and the copies give chars = "cdeab". A rotation greater than length makes
                // split negative and throws.
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            } else {
                start = 0;
            }
            if (reverse) {
                char[] reversed = new char[length];
                while (true) {
                    cursor.value = start;
                    int position = cursor.value;
                    if (position >= length) {
                        break;
                    }
                    // The character at i comes from position length - 1 - i, so "cdeab" becomes
                    // "baedc".
                    reversed[position] = chars[length - position - 1];
                    start = position + 1;
                }
                chars = reversed;
            }
            // A delta of zero or less leaves the characters unchanged.
            if (delta > 0) {
                int next = 0;
                while (true) {
                    cursor.value = next;
                    int position = cursor.value;
                    if (position >= length) {
                        break;
                    }
                    // Char subtraction wraps modulo 65536. For example, 'e' (101) with delta 3
                    // becomes 'b' (98).
                    chars[position] -= params[2];
                    next = position + 1;
                }
            }
            String decoded = new String(chars);
            stateA = (stateB + 33) % 128;
            // The caller interns result[0], so equal keys share one String instance.
            result[0] = decoded;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked generic cast lets checked exceptions escape decodeString without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
