/*
 * Hashes a set of strings by feeding each one, in the set's iteration order, into a fresh
 * MessageDigest from the given factory, and returns the result. The static counters are rewritten
 * around each step but never change the bytes produced.
 */
package app.tango.protection;

import androidx.compose.ui.input.pointer.b_2;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Set;

public final class DigestHelper {
    private static int flowMarker = 1;
    private static int flowIndex;

    public static byte[] digest(DigestFactory factory, Set<String> set) {
        int i = flowMarker;
        int i2 = i & 0x65;
        flowIndex = b_2.z((i | 0x65) & ~i2, ~(i2 << 1), 1, 128);
        MessageDigest messageDigest = factory.newDigest();
        Iterator<String> it2 = set.iterator();
        int state = flowIndex;
        int i3 = state & 0x71;
        int i4 = -(-(state ^ 0x71 | i3));
        flowMarker = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
        while (it2.hasNext()) {
            flowMarker = (flowIndex + 71) % 128;
            // Each string is encoded with TextEncoding.CHARSET and appended with no separator, so
            // the result depends on iteration order; an empty set yields the digest of no input.
            messageDigest.update(it2.next().getBytes(TextEncoding.CHARSET));
            int i5 = flowMarker;
            int i6 = i5 & 0x3b;
            state = b_2.z(i6, ~-(-(i5 ^ 0x3b | i6)), 1, 128);
        }
        byte[] digest = messageDigest.digest();
        int i7 = flowMarker;
        state = b_2.z(i7 & ~9 | ~i7 & 9, ~-(-((i7 & 9) << 1)), 1, 128);
        return digest;
    }
}
