/*
 * Turns values into token objects: the function passed to wrap maps a value to a TokenPayload,
 * whose string form is encrypted under a random 24-byte nonce with a key fetched once at class
 * load, then encoded with ByteTextEncoder and prefixed with a decoded string. Callers get the
 * encoder from wrap and call getToken, which runs createToken, then encrypt, then seal.
 * decodeString rebuilds strings from encoded input through a character table. The static
 * initializer calls initDecoder before the first decodeString because initDecoder sets the table,
 * offset and input-mode flags that decodeString reads.
 */
package app.tango.security;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Map;

public final class TokenEncoder<T> implements com.welrorel.protection.functional.valueOf {
    private static int decodeFlow;
    private static int decodeState = 1;
    private static int flowState = 1;
    /**
     * Character table read by decodeString; each call maps every entry through a reflected helper
     * into a fresh array and leaves this one unchanged.
     */
    private static char[] alphabet;
    /**
     * Input selectors for decodeString, tried in order: bytes, then chars, then the int array.
     * initDecoder sets both to true, so the byte input is the one read and the other two inputs
     * may be null.
     */
    private static boolean useByteInput;
    private static boolean useCharInput;
    private static int alphabetOffset;
    /**
     * Key bytes fetched in the static initializer for KeyScope.TOKEN and shared by every instance
     * through seal.
     */
    private static final byte[] secretKey;
    private static int flowIndex;
    /**
     * Per-instance source of the nonces used by encrypt.
     */
    private final SecureRandom random = new SecureRandom();
    private final com.welrorel.protection.functional.valueOf<T, TokenPayload> payloadFunction;

    static {
        initDecoder();
        KeyScope scope = KeyScope.TOKEN;
        // View.resolveSize(0, 0) returns 0 for an unspecified measure spec, so offset is 127; in
        // decodeString's byte path, a byte b then selects table entry b + 127.
        int offset = View.resolveSize(0, 0) + 127;
        Object[] result = new Object[1];
        decodeString(null, null, offset,
                "",
                result);
        secretKey = (byte[]) com.welrorel.protection.functional.lambda$handleToken$5.Protection(scope,
                ((String) result[0]).intern());
        int i1 = flowState + 99;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    private TokenEncoder(com.welrorel.protection.functional.valueOf<T, TokenPayload> payloadFunction) {
        this.payloadFunction = payloadFunction;
    }

    /**
     * Builds the token text as the decoded prefix followed by ByteTextEncoder's encoding of the
     * sealed payload; because each call draws a new nonce, the same value gives different text
     * every time.
     */
    private com.welrorel.protection.model.blockingGetToken<T> createToken(T value) {
        StringBuilder builder = new StringBuilder();
        int offset = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] result = new Object[1];
        decodeString(null, null, offset, "", result);
        String s = builder.append(((String) result[0]).intern())
                .append(ByteTextEncoder.encode(encrypt(payloadFunction.getToken(value).toString()))).toString();
        com.welrorel.protection.model.blockingGetToken<T> token = new com.welrorel.protection.model.blockingGetToken<>(s);
        flowState = (flowIndex + 51) % 128;
        return token;
    }

    /**
     * Returns the raw TokenEncoder because the class implements valueOf without type arguments;
     * the encoder itself is the function, and its getToken runs createToken on each value.
     */
    public static <T> com.welrorel.protection.functional.valueOf<T, com.welrorel.protection.model.blockingGetToken<T>> wrap(com.welrorel.protection.functional.valueOf<T, TokenPayload> payloadFunction) {
        TokenEncoder encoder = new TokenEncoder<>(payloadFunction);
        flowIndex = (flowState + 105) % 128;
        return encoder;
    }

    // Decodes a string from one of three encoded inputs through the shifted alphabet table.
    private static void decodeString(String charInput, int[] intInput, int offset, String byteInput, Object[] out) {
        try {
            Object raw = byteInput;
            if (byteInput != null) {
                decodeFlow = (decodeState + 103) % 128;
                // ISO-8859-1 gives one byte per char of byteInput, so the byte path sees as many
                // elements as byteInput has chars, each a signed value from -128 to 127.
                raw = byteInput.getBytes("ISO-8859-1");
            }
            byte[] bytes = (byte[]) raw;
            Object rawChars;
            if (charInput != null) {
                decodeFlow = (decodeState + 113) % 128;
                rawChars = charInput.toCharArray();
            } else {
                rawChars = charInput;
            }
            char[] chars = (char[]) rawChars;
            CharCursor cursor = new CharCursor();
            char[] table = alphabet;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int i = 0; i < length; i++) {
                    char c = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Map<Integer, Object> map = ReflectionCache.methods;
                        Object method = map.get(1825780917);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(1907
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 18,
                                    (char) TextUtils.indexOf("", ""))).getMethod("", int.class);
                            map.put(1825780917, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = charValue;
                }
                table = mapped;
            }
            int seed = alphabetOffset;
            int shift;
            try {
                Object[] args = {seed};
                Map<Integer, Object> map = ReflectionCache.methods;
                Object method = map.get(606596890);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 185,
                            23 - (KeyEvent.getMaxKeyCode() >> 16), (char) (TextUtils.getOffsetAfter("", 0) + 61456)))
                            .getMethod("", int.class);
                    map.put(606596890, method);
                }
                // shift comes from a reflected helper applied to alphabetOffset and is subtracted
                // from every decoded char.
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (useByteInput) {
                char[] decoded = new char[cursor.limit = bytes.length];
                cursor.position = 0;
                while (true) {
                    int position = cursor.position;
                    int limit = cursor.limit;
                    if (position < limit) {
                        // If the helper below did not move cursor.position forward, this loop
                        // would never end.
                        decoded[position] = (char) (table[bytes[limit - 1 - position] + offset] - shift);
                        // The looked-up method advances the cursor.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map<Integer, Object> map = ReflectionCache.methods;
                            Object method = map.get(897343105);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(1036
                                        - android.os.Process.getGidForName(""),
                                        42 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                                        .getMethod("", Object.class, Object.class);
                                map.put(897343105, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodeFlow = (decodeState + 91) % 128;
                        continue;
                    }
                    out[0] = new String(decoded);
                    return;
                }
            }
            if (useCharInput) {
                char[] decoded = new char[cursor.limit = chars.length];
                cursor.position = 0;
                while (true) {
                    int position = cursor.position;
                    int limit = cursor.limit;
                    if (position < limit) {
                        decoded[position] = (char) (table[chars[limit - 1 - position] - offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map<Integer, Object> map = ReflectionCache.methods;
                            Object method = map.get(897343105);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(1038
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        43 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                        .getMethod("", Object.class, Object.class);
                                map.put(897343105, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
            }
            // Reached only when both flags are false; a null intInput then fails at .length.
            char[] decoded = new char[cursor.limit = intInput.length];
            cursor.position = 0;
            while (true) {
                int position = cursor.position;
                int limit = cursor.limit;
                if (position >= limit) {
                    break;
                }
                decoded[position] = (char) (table[intInput[limit - 1 - position] - offset] - shift);
                cursor.position = position + 1;
                decodeFlow = (decodeState + 25) % 128;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Every failure, including checked exceptions from reflection or getBytes, leaves
            // through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object getToken(Object value) {
        flowIndex = (flowState + 39) % 128;
        com.welrorel.protection.model.blockingGetToken<T> token = createToken((T) value);
        int i = flowIndex + 49;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return token;
    }

    // Output layout: nonce, then the authentication tag at nonce.length, then the ciphertext from offset 40.
    private static byte[] seal(byte[] message, byte[] nonce) {
        KeyStreamCipher cipher = new StreamCipherEngine();
        cipher.init(new NonceKey(new KeyBytes(secretKey), nonce));
        byte[] macKey = new byte[32];
        cipher.process(macKey, 32, macKey, 0);
        int length = nonce.length;
        byte[] sealed = new byte[message.length + 40];
        cipher.process(message, message.length, sealed, 40);
        MessageAuthenticator authenticator = new MessageAuthenticator();
        authenticator.init(new KeyBytes(macKey));
        authenticator.update(sealed, 40, message.length);
        authenticator.finish(sealed, nonce.length);
        // The nonce is copied in last, after finish has written the tag at offset nonce.length.
        System.arraycopy(nonce, 0, sealed, 0, nonce.length);
        int i = flowState + 63;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return sealed;
    }

    /**
     * Encodes s with DefaultCharsets.TEXT and seals it under a fresh 24-byte nonce drawn from this
     * instance's SecureRandom.
     */
    private byte[] encrypt(String s) {
        flowState = (flowIndex + 7) % 128;
        byte[] nonce = new byte[24];
        random.nextBytes(nonce);
        byte[] sealed = seal(s.getBytes(DefaultCharsets.TEXT), nonce);
        flowIndex = (flowState + 1) % 128;
        return sealed;
    }

    /**
     * Sets all of decodeString's table, offset and flag state in one place, so it must run before
     * any decodeString call; the static initializer calls it first.
     */
    public static void initDecoder() {
        useByteInput = true;
        alphabetOffset = -1987942744;
        alphabet = new char[]{};
        useCharInput = true;
    }

    /**
     * Throws its argument unchanged, checked or not; the RuntimeException return type lets callers
     * write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
