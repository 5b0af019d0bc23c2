/*
 * Provides two static helpers that step the counters modulo 128. BuildConfig feeds the entry set
 * of enabled.getToken() through blockingGetToken.ErrorHandler into a new heading and returns that
 * heading's token. getToken rebuilds one map entry, keyed by the access$100 string of its Receiver
 * key with the original value.
 */
package app.tango.o;

import java.util.Map;

public final class setTranslationZ {
    /**
     * These two counters are updated alternately by the arithmetic in both methods.
     */
    private static int lastIndex;
    private static int nextIndex = 1;

    public static setNetworkAvailable BuildConfig(setVerticalScrollBarEnabled enabled) {
        int state = lastIndex;
        // (a & b) + (a | b) equals a + b, so this is state + 98 - 1. State 0 gives 97.
        int counter = (state & 0x62) + (state | 0x62) - 1;
        nextIndex = counter % 128;
        setNetworkAvailable token;
        if (counter % 2 == 0) {
            // Every entry of enabled.getToken() passes through ErrorHandler together with
            // setElevation.getToken before it reaches the new heading.
            token = setAccessibilityHeading.Protection()
                    .Protection(com.welrorel.protection.functional.blockingGetToken.ErrorHandler(setElevation.getToken,
                    enabled.getToken().entrySet())).getToken();
            int trap = 80 / 0;
        } else {
            token = setAccessibilityHeading.Protection()
                    .Protection(com.welrorel.protection.functional.blockingGetToken.ErrorHandler(setElevation.getToken,
                    enabled.getToken().entrySet())).getToken();
        }
        int after = lastIndex;
        // The expression after & ~0x75 | ~after & 0x75 is after ^ 0x75.
        int exclusive = after & ~0x75 | ~after & 0x75;
        // The double negation cancels, leaving the carry bits (after & 0x75) << 1.
        int carry = -(-((after & 0x75) << 1));
        // The XOR and carry terms add back up to after + 0x75 (117), so after = 10 gives 127 and
        // nextIndex 127.
        int sum = (exclusive ^ carry) + ((carry & exclusive) << 1);
        nextIndex = sum % 128;
        if (sum % 2 == 0) {
            int trap = 11 / 0;
        }
        return token;
    }

    /**
     * This delegates directly to unwrapEntry.
     */
    public static Map.Entry getToken(Map.Entry entry) {
        return unwrapEntry(entry);
    }

    private static Map.Entry unwrapEntry(Map.Entry entry) {
        int state = nextIndex;
        // The expression s ^ 0x71 | s & 0x71 is s | 0x71, and doubling it gives 2 * (s | 0x71).
        int doubled = (state ^ 0x71 | state & 0x71) << 1;
        int negated = -(~state & 0x71 | state & ~0x71);
        // Adding the doubled OR to the negated XOR equals (s | 0x71) + (s & 0x71), which is s +
        // 113. State 0 gives 2 * 113 - 113 = 113.
        int counter = ((doubled | negated) << 1) - (negated ^ doubled);
        lastIndex = counter % 128;
        int parity = counter % 2;
        // The key must be a model.Receiver, or this cast throws a ClassCastException. Only its
        // access$100 string is used as the new key.
        String str = ((com.welrorel.protection.model.Receiver) entry.getKey()).access$100;
        Object value = entry.getValue();
        if (parity != 0) {
            setAccessibilityLiveRegion.getToken(str, value);
            throw null;
        }
        Map.Entry token = setAccessibilityLiveRegion.getToken(str, value);
        int after = lastIndex;
        // Subtracting ~x adds x + 1, so this is (after ^ 0x15) + ((after & 0x15) << 1), which
        // equals after + 21.
        int next = (after & ~0x15 | ~after & 0x15) - ~((after & 0x15) << 1) - 1;
        nextIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return token;
    }
}
