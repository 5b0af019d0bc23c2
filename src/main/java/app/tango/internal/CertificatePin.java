/*
 * Value holder pairing a token with a certificate array, where equals and hashCode both use the
 * token and the array contents so that equal pins hash alike. Each call also advances the two
 * static guard fields, and equals throws at entry when the derived value is even.
 */
package app.tango.internal;

import androidx.compose.ui.input.pointer.b_2;

import java.security.cert.Certificate;
import java.util.Arrays;

/**
 * Holds a token together with a set of certificates; compared by value.
 */
public final class CertificatePin {
    // Opaque control-flow state; its parity decides whether a call traps.
    private static int guardState;
    private static int guardSeed = 1;

    public final com.welrorel.protection.functional.removeErrorHandler<String> token;
    public final Certificate[] certificates;

    public CertificatePin(com.welrorel.protection.functional.removeErrorHandler<String> token, Certificate[] certificates) {
        this.token = token;
        this.certificates = certificates;
    }

    @Override
    public final boolean equals(Object obj) {
        int state = guardState;
        int masked = state & 0x49;
        // The bit arithmetic reduces to state + 73, which is even exactly when guardState is odd.
        int next = masked - ~-(-(state ^ 0x49 | masked)) - 1;
        guardSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        if (this == obj) {
            guardSeed = b_2.z(state & 0x65, ~-(-(state | 0x65)), 1, 128);
            return true;
        }
        if (obj != null) {
            state += 65;
            guardSeed = state % 128;
            // state + 65 has the same parity as state + 73, so once the entry check has passed
            // this branch does not throw.
            if (state % 2 == 0) {
                obj.getClass();
                throw null;
            }
            // Requires an exact class match, then compares the token first and the certificates
            // element by element in order.
            if (CertificatePin.class == obj.getClass()) {
                CertificatePin certificatePin = (CertificatePin) obj;
                if (!token.equals(certificatePin.token)) {
                    guardState = (guardSeed + 67) % 128;
                    return false;
                }
                boolean equals = Arrays.equals(this.certificates, certificatePin.certificates);
                int current = guardState;
                int low = current & 9;
                int mixed = current ^ 9 | low;
                // Reduces to guardState + 9, which is odd whenever the entry check passed, so the
                // division below is skipped.
                int result = ((low | mixed) << 1) - (mixed ^ low);
                guardSeed = result % 128;
                if (result % 2 == 0) {
                    int trap = 80 / 0;
                }
                return equals;
            }
        }
        int current = guardState;
        int low = current & 0x35;
        // A null or other-class argument only advances guardSeed by 53 modulo 128 and reports
        // inequality.
        guardSeed = (low + (current ^ 0x35 | low)) % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int state = guardSeed;
        int masked = state & 0x29;
        int flipped = (state | 0x29) & ~masked;
        int carry = masked << 1;
        guardState = ((flipped ^ carry) + ((flipped & carry) << 1)) % 128;
        // Combines the token and array hashes with the factor 31, using the same fields equals
        // compares.
        int hash = (token.hashCode() * 31) + Arrays.hashCode(this.certificates);
        int current = guardState;
        int toggled = current & ~0x31 | ~current & 0x31;
        int shifted = (current & 0x31) << 1;
        guardSeed = ((toggled & shifted) + (shifted | toggled)) % 128;
        return hash;
    }
}
