/*
 * Wraps a Protection's token string for blocking access. The string is turned into bytes with
 * EncodingConstants.CHARSET, encoded by ByteEncoding, and the encoding is passed to a new
 * blockingGetToken.
 */
package app.tango.security;

import com.welrorel.protection.model.Protection;
import com.welrorel.protection.model.blockingGetToken;

final class ProtectionWrapper {
    private static int seed = 1;
    private static int counter;

    public static blockingGetToken<Protection> wrap(Protection source) {
        blockingGetToken<Protection> result = new blockingGetToken<>(ByteEncoding.encode(source.getToken.getBytes(EncodingConstants.CHARSET)));
        int next = (counter & 103) + (counter | 103);
        seed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    public ProtectionWrapper() {
    }
}
