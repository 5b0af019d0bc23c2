package com.welrorel.protection.android;

import android.graphics.ImageFormat;
import android.os.Process;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import app.tango.runtime.DecodeCursor;
import app.tango.runtime.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

public final class BuildConfig {
    public static final String VERSION_NAME;
    private static int loopState = 0;
    private static int entryState = 1;
    private static int initSeed = 0;
    private static int initState = 1;

    static {
        protection();
        Object[] result = new Object[1];
        decodeString("\u706d\uc357\ub71c\u67ba\u7963\u0a03", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5, result);
        VERSION_NAME = ((String) result[0]).intern();
        int state = initSeed + 87;
        initState = state % 128;
        // initSeed is never changed, so this branch is not taken
        if (state % 2 == 0) {
            int unreachable = 34 / 0;
        }
    }

    private BuildConfig() {
    }

    public static void protection() {
        secondHighKey = '\u573e';
        secondLowKey = '\u24fc';
        firstHighKey = '\ufe35';
        firstLowKey = '\u2968';
    }

    private static char secondHighKey;
    private static char secondLowKey;
    private static char firstLowKey;
    private static char firstHighKey;

    // Decodes an obfuscated string into result[0]; each two-char block goes through
    // 16 TEA-like rounds whose mixing step is looked up by reflection.
    private static void decodeString(String encoded, int length, Object[] result) {
        try {
            Object source;
            if (encoded != null) {
                source = encoded.toCharArray();
                entryState = (loopState + 125) % 128;
            } else {
                source = null;
            }
            char[] input = (char[]) source;
            DecodeCursor cursor = new DecodeCursor();
            char[] output = new char[input.length];
            cursor.index = 0;
            char[] block = new char[2];
            while (cursor.index < input.length) {
                loopState = (entryState + 45) % 128;
                block[0] = input[cursor.index];
                block[1] = input[cursor.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    char first = block[0];
                    int mixed = first + sum ^ (first << 4) + (char) (int) (firstHighKey ^ 0x93243615c8e1ff56L);
                    int shifted = first >>> 5;
                    char lowKey = firstLowKey;
                    Map<Integer, Object> cache;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) lowKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(932132337);
                        if (method == null) {
                            Class mixer = (Class) ReflectionCache.loadClass(61 - (Process.myPid() >> 22),
                                    29 - (Process.getThreadPriority(0) + 20 >> 6),
                                    (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 29479));
                            Class<Integer> intType = int.class;
                            method = mixer.getMethod("a", intType, intType, intType, intType);
                            cache.put(932132337, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    block[1] = charValue;
                    char firstBefore = block[0];
                    int mixedSecond = charValue + sum ^ (charValue << 4) + (char) (int) (secondHighKey ^ 0x93243615c8e1ff56L);
                    int shiftedSecond = charValue >>> 5;
                    char lowKeySecond = secondLowKey;
                    char nextFirst;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) lowKeySecond;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) firstBefore;
                        Object method = cache.get(932132337);
                        if (method == null) {
                            int classId = 61 - View.resolveSize(0, 0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class mixer = (Class) ReflectionCache.loadClass(classId,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 29,
                                    (char) (TextUtils.getOffsetBefore("", 0) + 29479));
                            Class<Integer> intType = int.class;
                            method = mixer.getMethod("a", intType, intType, intType, intType);
                            cache.put(932132337, method);
                        }
                        nextFirst = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    block[0] = nextFirst;
                    sum -= 40503;
                }
                int position = cursor.index;
                output[position] = block[0];
                output[position + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Map<Integer, Object> cache = ReflectionCache.methodCache;
                    Object method = cache.get(-587774351);
                    if (method == null) {
                        int classId = 1886 - ImageFormat.getBitsPerPixel(0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 19,
                                (char) (View.resolveSize(0, 0) + 22638)))
                                .getMethod("d", Object.class, Object.class);
                        cache.put(-587774351, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
