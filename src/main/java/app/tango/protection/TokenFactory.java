/*
 * Builds a token string from a TokenSource by prefixing the ByteEncoder form of the identifier's
 * UTF-8 bytes with a literal that decode restores at runtime. decode runs each character through
 * two helper methods looked up by reflection. The looked-up Methods are stored in
 * ClassResolver.methodCache, so later calls reuse them. Failures inside those calls surface as the
 * underlying exception through rethrow.
 */
package app.tango.protection;

import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class TokenFactory {
    /**
     * decodeIndexA and decodeIndexB are counters kept in 0..127 that decode advances on each step.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    private static int seed = 1;
    /**
     * Passed unchanged to the per-character helper, and XORed with a fixed mask before going to
     * CipherState.prepare.
     */
    private static long decodeKey = 2549895135273697757L;
    private static int state = 0;

    // Decodes an encoded literal and stores the result in objArr[0].
    private static void decode(String str, int i, Object[] objArr) {
        try {
            int i1 = decodeIndexA + 117;
            decodeIndexB = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            // A null input reaches CipherState.prepare as a null array.
            char[] charArray = str != null ? str.toCharArray() : null;
            CipherState cipherState = new CipherState();
            // The first four chars of the prepared array act as a key block. The loop starts at
            // index 4, mixes each char with decoded[i3 % 4], and leaves those four chars out of
            // the output.
            char[] decoded = CipherState.prepare(decodeKey ^ 0x973c7d40a7c6afc4L, charArray, i);
            cipherState.index = 4;
            while (true) {
                int i3 = cipherState.index;
                if (i3 < decoded.length) {
                    decodeIndexA = (decodeIndexB + 103) % 128;
                    // offset is the position within the output text, zero for the first char after
                    // the key block.
                    int i2 = cipherState.offset = i3 - 4;
                    long mixed = decoded[i3] ^ decoded[i3 % 4];
                    Map<Integer, Object> methodCache;
                    char charValue;
                    try {
                        Object[] args = {mixed, (long) i2, decodeKey};
                        methodCache = ClassResolver.methodCache;
                        // The Method is resolved once and then cached under this integer key.
                        Object method = methodCache.get(1568246386);
                        if (method == null) {
                            int first = 1715 + (ViewConfiguration.getJumpTapTimeout() >> 16);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class resolved = (Class) ClassResolver.resolve(first, (degrees > 0.0d ? 1 : (degrees == 0.0d ? 0 : -1)) + 19, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 15180));
                            method = resolved.getMethod("n", long.class, long.class, long.class);
                            methodCache.put(1568246386, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown and callers see the
                        // original error.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decoded[i3] = charValue;
                    try {
                        // The loop never changes cipherState.index itself and reads it anew on
                        // each pass, so moving to the next character depends on this call.
                        Object[] objArr2 = {cipherState, cipherState};
                        Object method = methodCache.get(270916525);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(472 - View.resolveSize(0, 0), View.getDefaultSize(0, 0) + 48, (char) (android.os.Process.myPid() >> 22))).getMethod("k", Object.class, Object.class);
                            methodCache.put(270916525, method);
                        }
                        ((Method) method).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodeIndexB = (decodeIndexA + 55) % 128;
                } else {
                    // The result goes back through objArr[0] because the method returns void.
                    objArr[0] = new String(decoded, 4, decoded.length - 4);
                    return;
                }
            }
        } catch (Throwable th) {
            // rethrow lets checked throwables leave this method even though it has no throws
            // clause.
            throw rethrow(th);
        }
    }

    public static com.welrorel.protection.model.blockingGetToken<TokenSource> getToken(TokenSource tokenSource) {
        // A null identifier throws NullPointerException here, before any token is built.
        byte[] bytes = tokenSource.identifier.getBytes(StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] objArr = new Object[1];
        // The second argument is the sign of the scroll friction, given as -1, 0 or 1.
        decode("\ua875\ua844\u6b8c\u85bb\uae4b\ua187", scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1), objArr);
        // The token text is the interned decoded prefix followed by the encoded identifier.
        com.welrorel.protection.model.blockingGetToken<TokenSource> token = new com.welrorel.protection.model.blockingGetToken<>(sb.append(((String) objArr[0]).intern()).append(ByteEncoder.encode(bytes)).toString());
        state = (seed + 41) % 128;
        return token;
    }

    /**
     * The unchecked cast to T erases the checked exception type, so any Throwable escapes
     * unchanged. The method never returns; its RuntimeException return type lets callers write
     * throw rethrow(th) to end control flow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
