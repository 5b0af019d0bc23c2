/*
 * Writes settings and model fields into a RequestParamsBuilder under keys produced at run time by
 * decodeString; bindAll also builds the finished RequestParams. Each public bind method wraps a
 * private one that decodes a key, interns it and puts a value taken from FocusSettingValue,
 * DrawableSettingValue or the token. bindAll puts two entries, then passes the builder to three
 * writer objects through the model's members, and only after that calls build(). The static flow
 * counters are shared by every method here and are updated modulo 128, and in bindListenerInternal
 * their parity picks the key length.
 */
package app.tango.protection;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class HeadingBinder {
    /**
     * decodeIndex and decodeMarker are used only by decodeString, and their parity there picks how
     * each pair is loaded.
     */
    private static int decodeIndex;
    private static int decodeMarker = 1;
    private static int flowMarker = 1;
    /**
     * Per-round constants for decodeString: the two Key chars are XORed with a fixed long and
     * narrowed to char, while the two Arg chars go straight to the helper as its last argument.
     */
    private static char secondRoundKey = '\u06ec';
    private static char secondRoundArg = '\u3b4a';
    private static char firstRoundArg = '\uf98d';
    private static char firstRoundKey = '\u6c56';
    private static int flowIndex;

    public static void bindListener(RequestParamsBuilder builder, FocusSetting setting) {
        // Moves the shared counter before and after the private call; the private method reads
        // flowMarker, not the flowIndex written here.
        flowIndex = (flowMarker + 73) % 128;
        bindListenerInternal(builder, setting);
        flowIndex = (flowMarker + 29) % 128;
    }

    private static void bindListenerInternal(RequestParamsBuilder builder, FocusSetting setting) {
        int i = flowMarker + 89;
        flowIndex = i % 128;
        Object decoded;
        // The parity of flowMarker + 89 picks the branch, and the branches differ only in the
        // length passed to decodeString.
        if (i % 2 != 0) {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
            // convertQuartSecToDecDegrees(1) is a small positive value, so its sign is 1 and the
            // length is 121 << 1 = 242.
            int i2 = 121 << (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            Object[] objArr = new Object[1];
            decodeString("", i2, objArr);
            decoded = objArr[0];
        } else {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // convertQuartSecToDecDegrees(0) is 0.0, so the sign is 0 and the length is 6.
            int i2 = 6 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            Object[] objArr = new Object[1];
            decodeString("", i2, objArr);
            decoded = objArr[0];
        }
        // The decoded key is interned so that equal keys share one String instance; the value is
        // the value field of the FocusSettingValue wrapper.
        builder.put(((String) decoded).intern(), FocusSettingValue.of(setting).value);
        flowMarker = (flowIndex + 117) % 128;
    }

    public static void bindDrawable(RequestParamsBuilder builder, DrawableSetting setting) {
        // Same pattern as bindListener: the counters move around the private call and do not
        // change which entry is written.
        flowIndex = (flowMarker + 113) % 128;
        bindDrawableInternal(builder, setting);
        flowIndex = (flowMarker + 31) % 128;
    }

    private static void bindDrawableInternal(RequestParamsBuilder builder, DrawableSetting setting) {
        flowMarker = (flowIndex + 121) % 128;
        // getMirror('0') returns '0' (48) because digits have no mirrored form, so the key length
        // is 51 - 48 = 3.
        int i = 51 - AndroidCharacter.getMirror('0');
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        builder.put(((String) objArr[0]).intern(), DrawableSettingValue.of(setting).value);
        flowIndex = (flowMarker + 95) % 128;
    }

    /**
     * Starts from a fresh builder and chains puts, using the builder each put returns for the next
     * step.
     */
    public static RequestParams bindAll(com.welrorel.protection.model.lambda$protection$0 model) {
        RequestParamsBuilder builder = RequestParamsBuilder.create();
        // getOffsetBefore on an empty string at offset 0 gives 0, so the key length is 7.
        int i = TextUtils.getOffsetBefore("", 0) + 7;
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        RequestParamsBuilder builder2 = builder.put(((String) objArr[0]).intern(), model.ErrorHandler.getToken);
        // For any thread id below 4194304, myTid() >> 22 is 0 and the key length is 6.
        int i2 = 6 - (android.os.Process.myTid() >> 22);
        Object[] objArr2 = new Object[1];
        decodeString("", i2, objArr2);
        RequestParamsBuilder builder3 = builder2.put(((String) objArr2[0]).intern(),
                ModelSettingValue.of(model.BuildConfig).value);
        // All three writers wrap builder3, so the entries they add end up in the params built
        // below; they run in this order, before build().
        model.protection.Protection(new ParamsEntryWriter(builder3));
        model.Protection.Protection(new ParamsExtraWriter(builder3));
        model.getToken.Protection(new ParamsDetailWriter(builder3));
        RequestParams params = builder3.build();
        flowIndex = (flowMarker + 77) % 128;
        return params;
    }

    private static void bindToken(RequestParamsBuilder builder,
            com.welrorel.protection.model.internalFailureToken token) {
        flowMarker = (flowIndex + 113) % 128;
        // Color.blue(0) is 0, so the key length is 9.
        int i = 9 - Color.blue(0);
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        builder.put(((String) objArr[0]).intern(), token.getToken);
        flowIndex = (flowMarker + 15) % 128;
    }

    public static void bindTokenSafe(RequestParamsBuilder builder,
            com.welrorel.protection.model.internalFailureToken token) {
        // flowIndex + 123 is stored in flowMarker, and its parity is checked only after bindToken
        // has already written the entry.
        int i = flowIndex + 123;
        flowMarker = i % 128;
        int i2 = i % 2;
        bindToken(builder, token);
        if (i2 == 0) {
            throw null;
        }
    }

    // Decodes character pairs over 16 rounds, each step computed by a reflectively resolved helper.
    private static void decodeString(String str, int length, Object[] objArr) {
        try {
            // A null str leaves cArr null, so the cArr.length read below throws and the exception
            // leaves through rethrow.
            char[] cArr = (char[]) (str != null ? str.toCharArray() : str);
            PairDecodeState state = new PairDecodeState();
            // result has the input's length, while the String built at the end copies only its
            // first length chars.
            char[] result = new char[cArr.length];
            state.index = 0;
            char[] pair = new char[2];
            // Each pass decodes one pair starting at state.index. This loop never moves the index;
            // the reflected helper called with state at the end of the pass does, so the loop ends
            // only if that helper moves the index forward.
            while (true) {
                int index = state.index;
                if (index < cArr.length) {
                    int i1 = decodeMarker;
                    int i2 = i1 + 59;
                    decodeIndex = i2 % 128;
                    int round;
                    // The parity of decodeMarker + 59 picks how the pair is loaded: odd copies one
                    // char into both halves and starts at round 1, and even takes two adjacent
                    // chars and runs all 16 rounds.
                    if (i2 % 2 != 0) {
                        pair[1] = cArr[index];
                        pair[0] = cArr[index];
                        round = 1;
                    } else {
                        pair[0] = cArr[index];
                        pair[1] = cArr[index + 1];
                        round = 0;
                    }
                    i1 += 5;
                    decodeIndex = i1 % 128;
                    // sum starts at 58224 and drops by 40503 after each round, going negative in
                    // int arithmetic: 17721 after the first round and -22782 after the second.
                    int sum = 58224;
                    for (; round < 16; round++) {
                        char c = pair[1];
                        char c1 = pair[0];
                        // Because + binds tighter than ^, this is (c1 + sum) XOR ((c1 << 4) +
                        // narrowed key); the shifted c1 >>> 5 goes to the helper separately.
                        int i5 = c1 + sum ^ (c1 << 4) + (char) (int) (firstRoundKey ^ 0x93243615c8e1ff56L);
                        int i6 = c1 >>> 5;
                        char c2 = firstRoundArg;
                        Map<Integer, Object> map;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) c2;
                            args[2] = i6;
                            args[1] = i5;
                            args[0] = (int) c;
                            // Helpers are found by integer id in HiddenMethods.methodCache, so
                            // loadClass and getMethod run only when the id is missing, and the
                            // Method found is stored for later rounds and calls.
                            map = HiddenMethods.methodCache;
                            Object method = map.get(932132337);
                            if (method == null) {
                                Class cls = (Class) HiddenMethods.loadClass(61
                                        - TextUtils.getOffsetBefore("", 0), 29 - TextUtils.getOffsetBefore("", 0),
                                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 29479));
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = cls.getMethod("", types);
                                map.put(932132337, method);
                            }
                            // The helper receives pair[1], the mixed value, the shifted value and
                            // firstRoundArg, and its Character result replaces pair[1].
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Method.invoke wraps a helper's exception in
                            // InvocationTargetException, so the cause is rethrown to expose the
                            // helper's own exception.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        pair[1] = charValue;
                        char c3 = pair[0];
                        // The second half-round mirrors the first: it mixes the new pair[1] with
                        // the second-round constants, and the result replaces pair[0].
                        int i7 = charValue + sum ^ (charValue << 4) + (char) (int) (secondRoundKey ^ 0x93243615c8e1ff56L);
                        int i8 = charValue >>> 5;
                        char c4 = secondRoundArg;
                        char charValue1;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) c4;
                            args[2] = i8;
                            args[1] = i7;
                            args[0] = (int) c3;
                            // map is the cache read in the first half-round, and both halves use
                            // the same id, so they call the same helper.
                            Object method = map.get(932132337);
                            if (method == null) {
                                Class cls = (Class) HiddenMethods.loadClass(Gravity.getAbsoluteGravity(0,
                                        0) + 61, 28 - MotionEvent.axisFromString(""),
                                        (char) (29479 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = cls.getMethod("", types);
                                map.put(932132337, method);
                            }
                            charValue1 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        pair[0] = charValue1;
                        sum -= 40503;
                    }
                    // The decoded pair is written at index and index + 1, and then a second helper
                    // is called with state, which is how the loop advances.
                    int position = state.index;
                    result[position] = pair[0];
                    result[position + 1] = pair[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map<Integer, Object> map = HiddenMethods.methodCache;
                        Object method = map.get(-587774351);
                        if (method == null) {
                            method = ((Class) HiddenMethods.loadClass((ViewConfiguration.getWindowTouchSlop()
                                    >> 8) + 1887, (KeyEvent.getMaxKeyCode() >> 16) + 19,
                                    (char) (22637 - android.os.Process.getGidForName(""))))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-587774351, method);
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
                // Reached once state.index is no longer below the input length.
                objArr[0] = new String(result, 0, length);
                return;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The generic cast lets a checked exception escape a method that declares none; the return
     * type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
