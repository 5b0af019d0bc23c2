/*
 * Reads two values from RequestParams under keys produced by decodeString, wraps each value in a
 * model object and combines both into the returned token. decodeString works in three phases: for
 * each char a reflected helper returns a long that is merged with decodeKey, a second helper
 * advances the shared CharDecodeState, and a final pass narrows each long to a char. The decode
 * and flow counters are static and shared by all calls, and the parity of the decode counters
 * picks the merge arithmetic for each char.
 */
package app.tango.protection;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class StringDecoder {
    private static int decodeIndex;
    private static int decodeMarker = 1;
    private static int flowMarker = 1;
    private static int flowIndex;
    /**
     * decodeKey is merged into every decoded long and is never reassigned in this class, so all
     * calls share the same base.
     */
    private static long decodeKey = 4043917830472818608L;

    public static com.welrorel.protection.model.getToken buildToken(RequestParams params) {
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume() returns 0.0, so the sign term is 0 and the key is 16963.
        int i = 16963 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        String firstPart = params.get(((String) objArr[0]).intern());
        // The value read is passed to the first model's constructor with no check here.
        com.welrorel.protection.model.access$000 firstModel = new com.welrorel.protection.model.access$000(firstPart);
        // combineMeasuredStates ORs its arguments, so (0, 0) gives 0 and the key is 18169.
        int i2 = 18169 - View.combineMeasuredStates(0, 0);
        Object[] objArr2 = new Object[1];
        decodeString("", i2, objArr2);
        String secondPart = params.get(((String) objArr2[0]).intern());
        com.welrorel.protection.model.lambda$protection$4 secondModel = new com.welrorel.protection.model.lambda$protection$4(secondPart);
        // The token holds the two models in this order; the counter update after it does not touch
        // the token.
        com.welrorel.protection.model.getToken token = new com.welrorel.protection.model.getToken(firstModel, secondModel);
        flowIndex = (flowMarker + 53) % 128;
        return token;
    }

    // Each character is transformed by reflectively resolved helpers, then narrowed back to a char.
    private static void decodeString(String str, int key, Object[] objArr) {
        try {
            // decodeIndex + 95 goes into decodeMarker, and its parity picks between two branches
            // that load chars the same way, adding 75 to the counter for non-null input.
            int i = decodeIndex + 95;
            int i2 = i % 128;
            decodeMarker = i2;
            Object chars;
            if (i % 2 == 0) {
                int i3 = 9 / 0;
                // A null str leaves chars null, so cArr.length below throws and the exception
                // leaves through rethrow.
                if (str == null) {
                    chars = str;
                } else {
                    i2 += 75;
                    decodeIndex = i2 % 128;
                    chars = str.toCharArray();
                }
            } else if (str == null) {
                chars = str;
            } else {
                i2 += 75;
                decodeIndex = i2 % 128;
                chars = str.toCharArray();
            }
            char[] cArr = (char[]) chars;
            CharDecodeState state = new CharDecodeState();
            // The key travels to the per-char helper inside state rather than as its own argument.
            state.key = key;
            int length = cArr.length;
            // jArr holds one long per input char between the merge pass and the narrowing pass.
            long[] jArr = new long[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index < cArr.length) {
                    int i4 = decodeIndex + 113;
                    decodeMarker = i4 % 128;
                    // The parity of decodeIndex + 113, taken again for each char, picks the merge:
                    // OR with decodeKey times a constant, or XOR with decodeKey XOR a constant.
                    if (i4 % 2 == 0) {
                        char c = cArr[index];
                        Map<Integer, Object> map;
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            map = HiddenMethods.methodCache;
                            // Both branches use the same cache ids, so a helper loaded in one
                            // branch is reused by the other, and loadClass runs only on the first
                            // miss.
                            Object method = map.get(-1486444686);
                            if (method == null) {
                                method = ((Class) HiddenMethods.loadClass(1417
                                        - ExpandableListView.getPackedPositionChild(0L),
                                        (android.os.Process.myTid() >> 22) + 32,
                                        (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("", int.class, Object.class, Object.class);
                                map.put(-1486444686, method);
                            }
                            // The helper receives the char as an int plus the state twice, and
                            // returns a boxed Long.
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // The product wraps modulo 2^64 before the OR, and only the low 16 bits
                        // survive the later char cast.
                        jArr[index] = value | decodeKey * -4672189933693510133L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Only this helper moves state.index, so without it the loop would not
                            // end.
                            Object method = map.get(1589780561);
                            if (method == null) {
                                method = ((Class) HiddenMethods.loadClass((ViewConfiguration.getPressedStateDuration()
                                        >> 16) + 2237, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44,
                                        (char) (-16719815 - Color.rgb(0, 0, 0))))
                                        .getMethod("", Object.class, Object.class);
                                map.put(1589780561, method);
                            }
                            ((Method) method).invoke(null, args);
                            // continue goes back to the index check, which rereads state.index
                            // after the helper has changed it.
                            continue;
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    char c = cArr[index];
                    Map<Integer, Object> map;
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        map = HiddenMethods.methodCache;
                        Object method = map.get(-1486444686);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) HiddenMethods.loadClass(1418
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 32 - Color.red(0),
                                    (char) (-16777216 - Color.rgb(0, 0, 0))))
                                    .getMethod("", int.class, Object.class, Object.class);
                            map.put(-1486444686, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // As in the other branch, only the low 16 bits of this merged value reach the
                    // output.
                    jArr[index] = value ^ (decodeKey ^ 0xbf290c02770ade0bL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = map.get(1589780561);
                        if (method == null) {
                            method = ((Class) HiddenMethods.loadClass(AndroidCharacter.getMirror('0') + 2189,
                                    43 - TextUtils.lastIndexOf("", '0'),
                                    (char) (57401 - Gravity.getAbsoluteGravity(0, 0))))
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
                // The second pass resets state.index to 0 and uses the same advancing helper, so
                // it visits the chars in the same order as the first pass.
                char[] result = new char[length];
                state.index = 0;
                decodeIndex = (decodeMarker + 93) % 128;
                while (true) {
                    int position = state.index;
                    if (position < cArr.length) {
                        // (char)(int) keeps the low 16 bits, so a long of 0x10041 becomes 'A'
                        // (0x41).
                        result[position] = (char) (int) jArr[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map<Integer, Object> map = HiddenMethods.methodCache;
                            Object method = map.get(1589780561);
                            if (method == null) {
                                method = ((Class) HiddenMethods.loadClass(ImageFormat.getBitsPerPixel(0)
                                        + 2238, ExpandableListView.getPackedPositionType(0L) + 44,
                                        (char) (57401 - View.combineMeasuredStates(0, 0))))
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
                    // The output always has the input's length; the key argument only travels
                    // inside state.
                    objArr[0] = new String(result);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * The generic cast lets a checked exception escape without being declared; the return type
     * exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
