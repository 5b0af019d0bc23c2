/*
 * Builds property values from certificates. resolveToken maps a request's chain through
 * CertificateMapping, stores the resulting list in a PropertyBuilder under a key string made by
 * decode, adds a PropertyCallback for that builder to request.callbacks, and returns the built
 * PropertySet. fromCertificate runs an encoding call for one certificate, which is given the
 * CertificateEncodingException class, and maps the outcome through EncodingMapping and then
 * ValueMapping. handleError stores a caller's value under another decoded key. All methods read
 * and rewrite shared static counters, and decode fills a shared cache of reflected methods.
 */
package app.tango.core;

import android.graphics.Color;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrorel.protection.functional.addErrorHandler;
import com.welrorel.protection.functional.blockingGetToken;
import com.welrorel.protection.functional.lambda$createDefaultErrorHandlerMap$6;
import com.welrorel.protection.functional.lambda$protection$3;

import java.lang.reflect.Method;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Map;

public final class CertificateProperties {

    // Counters that drive the opaque branches of the string decoder.
    private static int decodeGuard;

    /**
     * decodeSeed and decodeGuard are reassigned as values mod 128 on each decode call, so after
     * the first call both stay in 0..127.
     */
    private static int decodeSeed = 1;

    // Masked constants mixed into every decoded character.
    private static long keyMask = -1517085283226039480L;

    /**
     * keyMask, keyOffset and keyChar are each XORed with the same 64-bit constant before decode
     * uses them.
     */
    private static int keyOffset = 123128648;

    private static char keyChar = 50474;

    // Counters that drive the opaque branches of the public methods.
    private static int flowSeed;

    /**
     * flowSeed and flowGuard are likewise rewritten mod 128 by the public methods.
     */
    private static int flowGuard = 1;

    /**
     * With flowSeed 0, flowGuard becomes 55, which is odd, so the test yields 'C' and addError
     * runs once.
     */
    public static void handleError(PropertyBuilder builder, String value) {
        flowGuard = ((flowSeed + 55) % 128);
        if ((flowGuard % 2 == 0 ? '\'' : 'C') != 'C') {
            addError(builder, value);
            throw null;
        }
        addError(builder, value);
    }

    /**
     * The parity of flowSeed + 71 picks one of two decode argument sets, and the interned result
     * becomes the key for value; the value returned by putString is not used.
     */
    private static void addError(PropertyBuilder builder, String value) {
        int next = flowSeed + 71;
        flowGuard = next % 128;
        Object[] result = new Object[1];
        if (!(next % 2 == 0)) {
            // A thread priority in -20..19 plus 20 lies in 0..39, which shifted right by 6 is 0,
            // and combineMeasuredStates(0, 0) is 0, so shift and mask are both 0 here.
            decode("", "", Process.getThreadPriority(0) + 20 >> 6, (char) View.combineMeasuredStates(0, 0), "\0\0\0\0", result);
        } else {
            decode("", "", (Process.getThreadPriority(1) >>> 106) % 31, (char) View.combineMeasuredStates(1, 1), "\0\0\0\0", result);
        }
        builder.putString(((String) result[0]).intern(), value);
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decode(String seed, String data, int shift, char mask, String key, Object[] out) {
        try {
            int next = decodeSeed + 65;
            decodeGuard = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            // Seed and key characters are copied into table and keyTable because the loop rewrites
            // those arrays in place.
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] dataChars;
            if (data != null) {
                int step = decodeGuard + 103;
                decodeSeed = step % 128;
                if (step % 2 == 0) {
                    dataChars = data.toCharArray();
                    int unreachable = 33 / 0;
                } else {
                    dataChars = data.toCharArray();
                }
            } else {
                dataChars = null;
            }
            char[] seedChars;
            if (seed != null) {
                decodeSeed = (decodeGuard + 23) % 128;
                seedChars = seed.toCharArray();
            } else {
                seedChars = null;
            }
            DecodeState state = new DecodeState();
            // A null seed, key or data fails with NullPointerException here or below, and the
            // outer catch rethrows it unchecked.
            int seedLength = seedChars.length;
            char[] table = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keyTable = new char[keyLength];
            System.arraycopy(seedChars, 0, table, 0, seedLength);
            System.arraycopy(keyChars, 0, keyTable, 0, keyLength);
            // The seed must have at least one character and the key at least three for these two
            // edits.
            table[0] ^= mask;
            keyTable[2] += (char) shift;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            state.index = 0;
            // Each pass asks state for a key index and a swap index through reflected methods,
            // feeds table and keyTable values back into state, stores a new keyTable entry, then
            // masks one data character with state.current and the constants.
            while (state.index < dataLength) {
                Map<Integer, Object> methods;
                int keyIndex;
                try {
                    Object[] args = {state};
                    methods = ReflectionCache.methods;
                    // Methods are cached by integer id in ReflectionCache.methods, so only the
                    // first lookup per id loads a class and resolves the method; later characters
                    // and calls reuse it.
                    Object method = methods.get(-1120536249);
                    if (method == null) {
                        // getTrimmedLength("") is 0, so classId is 1450; the signs of scroll
                        // friction and zoom timeout are folded to -1, 0 or 1 before being added.
                        int classId = TextUtils.getTrimmedLength("") + 1450;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 49,
                                (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1))))
                                .getMethod("", Object.class);
                        methods.put(-1120536249, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invocation wraps a thrown exception as the cause, so the cause is
                    // rethrown to surface the invoked method's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int swapIndex;
                try {
                    Object[] args = {state};
                    Object method = methods.get(-352993390);
                    if (method == null) {
                        int classId = (ViewConfiguration.getEdgeSlop() >> 16) + 1518;
                        float complexValue = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 36,
                                (char) (64987 - ExpandableListView.getPackedPositionType(0L))))
                                .getMethod("", Object.class);
                        methods.put(-352993390, method);
                    }
                    swapIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // table is read at state.index % 4, so the seed needs at least four characters
                // once four or more characters are decoded.
                int weighted = table[state.index % 4] * 32718;
                char keyValue = keyTable[keyIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyValue;
                    args[1] = weighted;
                    args[0] = state;
                    Object method = methods.get(-341237708);
                    if (method == null) {
                        int classId = 919 - AndroidCharacter.getMirror('0');
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class owner = (Class) ReflectionCache.loadClass(classId,
                                46 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                (char) Color.red(0));
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = owner.getMethod("", parameterTypes);
                        methods.put(-341237708, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int swapWeight = table[swapIndex] * 32718;
                char swapKey = keyTable[keyIndex];
                char swapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) swapKey;
                    args[0] = swapWeight;
                    Object method = methods.get(-1962818190);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 1079, 98 - AndroidCharacter.getMirror('0'), (char) View.getDefaultSize(0, 0));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod("", parameterTypes);
                        methods.put(-1962818190, method);
                    }
                    swapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                keyTable[swapIndex] = swapped;
                // state.current, as left by the reflected calls, is written into table[swapIndex]
                // and also serves as the mask for this position.
                char current = table[swapIndex] = state.current;
                int position = state.index;
                // Each output character is data XOR current XOR the three unmasked constants,
                // truncated to 16 bits.
                long mixed = current ^ dataChars[position] ^ (keyMask ^ 0xeaf23af90756cb48L);
                decoded[position] = (char) (int) ((int) (keyOffset ^ 0xeaf23af90756cb48L) ^ mixed
                        ^ (char) (int) (keyChar ^ 0xeaf23af90756cb48L));
                state.index = position + 1;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * With flowSeed 0, flowGuard becomes 57, odd, so the test yields 'X', which differs from 22,
     * and initError's iterable is returned.
     */
    public static Iterable fromCertificate(Certificate certificate) {
        flowGuard = (flowSeed + 57) % 128;
        if ((flowGuard % 2 != 0 ? 'X' : 22) != 22) {
            return initError(certificate);
        }
        initError(certificate);
        throw null;
    }

    private static Iterable initError(Certificate certificate) {
        // The call result's getToken value is mapped first through EncodingMapping and then
        // through ValueMapping.
        Iterable iterable = ((lambda$createDefaultErrorHandlerMap$6) lambda$protection$3.getToken(new EncodedCertificateCall(certificate), CertificateEncodingException.class).protection()).getToken().BuildConfig(EncodingMapping.INSTANCE).BuildConfig(ValueMapping.INSTANCE);
        // Continuing the trace, flowGuard 57 gives (57 + 79) % 128 = 8, even, so the iterable is
        // returned.
        flowSeed = (flowGuard + 79) % 128;
        if (!(flowSeed % 2 != 0)) {
            return iterable;
        }
        throw null;
    }

    public static PropertySet resolveToken(CertificateChainRequest request) {
        // Each certificate in request.chain is mapped by CertificateMapping, and the result is
        // passed through addErrorHandler.protection before being collected.
        Iterable certificates = addErrorHandler.protection(blockingGetToken.BuildConfig(CertificateMapping.INSTANCE, request.chain));
        PropertyBuilder builder = PropertyBuilder.create();
        Object[] result = new Object[1];
        decode("", "", (ViewConfiguration.getScrollBarSize() >> 8) - 505848838, (char) (TextUtils.indexOf("", '0', 0) + 63929), "\0\0\0\0", result);
        // putValue returns the builder used from here on, and the certificate list is built before
        // being stored.
        PropertyBuilder withCertificates = builder.putValue(((String) result[0]).intern(), ValueListBuilder.create().addAll(certificates).build());
        // The callback is registered with the builder before build is called on it.
        request.callbacks.add(new PropertyCallback(withCertificates));
        PropertySet token = withCertificates.build();
        // The counter update happens after the token is built and does not change what is
        // returned.
        flowGuard = (flowSeed + 57) % 128;
        return token;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
