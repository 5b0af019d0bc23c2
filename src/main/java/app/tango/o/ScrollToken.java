/*
 * Immutable int bit set built from boolean flags. Builder.add ORs a flag's bits into an
 * accumulator when the flag is enabled, and build() wraps the accumulated int in a ScrollToken.
 * hashCode returns the value itself, and toString renders it in hexadecimal. The static counters
 * are updated by each method but are never part of a token's value.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.b_2;

public final class ScrollToken {
    private static int buildState = 1;
    private static int tokenState;
    /**
     * Packed flag bits. The field is public and final, so callers read the int directly after
     * build(), and it cannot change afterwards.
     */
    public final int value;

    private ScrollToken(int value) {
        this.value = value;
    }

    public static Builder create() {
        // The byte argument only selects the public constructor, which delegates to the private
        // no-argument one; a new builder starts with value 0.
        Builder builder = new Builder((byte) 0);
        int state = buildState;
        int step = (state ^ 77) + ((state & 77) << 1);
        tokenState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return builder;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        int state = tokenState;
        int next = (state + 15) % 128;
        buildState = next;
        if (this == other) {
            int low = state & 1;
            int combined = state ^ 1 | low;
            int sum = (low & combined) + (low | combined);
            buildState = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
            return true;
        }
        boolean parityFlag = false;
        if (other != null) {
            tokenState = (((next | 53) << 1) - (next ^ 53)) % 128;
            Class otherClass = other.getClass();
            // Exact class comparison rather than instanceof; because ScrollToken is final, the two
            // tests accept the same objects.
            if (ScrollToken.class == otherClass) {
                ScrollToken scrollToken = (ScrollToken) other;
                if (this.value == scrollToken.value) {
                    int chainState = buildState;
                    int eqLow = chainState & 59;
                    int eqBoth = -(-(chainState ^ 59 | eqLow));
                    int eqSum = (eqLow & eqBoth) + (eqBoth | eqLow);
                    int eqState = eqSum % 128;
                    tokenState = eqState;
                    boolean result = !(eqSum % 2 != 0 ? true : parityFlag);
                    int keyLow = eqState & 85;
                    int keySum = ((eqState | 85) & ~keyLow) + (keyLow << 1);
                    buildState = keySum % 128;
                    if (keySum % 2 == 0) {
                        throw null;
                    }
                    return result;
                }
                buildState = (tokenState + 95) % 128;
                return false;
            }
        }
        int tailState = buildState;
        int tail = (tailState ^ 120) + ((tailState & 120) << 1) - 1;
        tokenState = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int state = buildState;
        // The hash is the packed value itself; the counter arithmetic below only updates
        // tokenState and does not touch the returned number.
        int computed = value;
        int doubled = (state ^ 9 | state & 9) << 1;
        int negated = -(~state & 9 | state & ~9);
        tokenState = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        return computed;
    }

    @Override // java.lang.Object
    public final String toString() {
        int state = buildState;
        tokenState = b_2.z((state ^ 103 | state & 103) << 1, ~-(~state & 103 | state & ~103), 1, 128);
        // Integer.toHexString treats the int as unsigned, so value 5 gives "5", value 129 gives
        // "81", and -1 gives "ffffffff".
        String repr = Integer.toHexString(this.value);
        int hexVal = tokenState;
        int masked = hexVal & 99;
        int scrollChecked = masked + (hexVal ^ 99 | masked);
        buildState = scrollChecked % 128;
        if (scrollChecked % 2 == 0) {
            int unused = 82 / 0;
        }
        return repr;
    }

    /**
     * Accumulates bits for one token. add returns this so calls can be chained, and build() can be
     * called at any point to take what has been set so far.
     */
    public static final class Builder {
        private static int builderState = 1;
        private static int builderToken;
        private int value;

        private Builder() {
        }

        public final Builder add(int flag, boolean enabled) {
            int state = builderState;
            int step = (state ^ 30) + ((state & 30) << 1) - 1;
            builderToken = step % 128;
            applyFlag: {
                if (step % 2 != 0) {
                    int unused = 48 / 0;
                    // A disabled flag leaves value untouched. Bits are only ever set, never
                    // cleared, so add(1, false) after add(1, true) keeps bit 1.
                    if (!enabled) {
                        break applyFlag;
                    }
                } else if (!enabled) {
                    break applyFlag;
                }
                // The next three lines compute value | flag. diff holds the bits set in exactly
                // one operand and common the bits set in both; diff & common is always 0, so the
                // result is diff ^ common. Example: current 5 and flag 2 give diff 7, common 0,
                // value 7; then flag 4 gives diff 3, common 4, value 7.
                int current = this.value;
                int common = current & flag;
                int diff = (flag | current) & ~common;
                this.value = diff & common | diff ^ common;
                int low = state & 3;
                builderToken = b_2.z(~low & (state | 3), ~-(-(low << 1)), 1, 128);
            }
            int next = builderToken + 19;
            builderState = next % 128;
            if (next % 2 == 0) {
                int unused = 66 / 0;
            }
            return this;
        }

        public final ScrollToken build() {
            // The int is copied into the token's final field, so later add calls on this builder
            // do not change a token that was already built.
            ScrollToken scrollToken = new ScrollToken(this.value, (byte) 0);
            int state = builderState;
            builderToken = b_2.z(state & 55, ~(state | 55), 1, 128);
            return scrollToken;
        }

        /**
         * Public byte-argument constructor used by create(); it only delegates to the private
         * no-argument constructor.
         */
        public Builder(byte b) {
            this();
        }
    }

    /**
     * Public byte-argument constructor used by Builder.build(); it only delegates to the private
     * constructor that stores value.
     */
    public ScrollToken(int value, byte b) {
        this(value);
    }
}
