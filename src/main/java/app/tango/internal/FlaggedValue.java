/*
 * Holds an int and a boolean given at construction and returns them through getValue and
 * isEnabled; both getters also rewrite the static counter and shadowCounter fields, which every
 * instance shares.
 */
package app.tango.internal;

public final class FlaggedValue {
    private static int counter = 1;
    private static int shadowCounter;

    /**
     * No method here assigns these after the constructor, so each object keeps its initial value
     * and flag.
     */
    private int value;
    private boolean enabled;

    public FlaggedValue(int _value, boolean enabled) {
        value = _value;
        this.enabled = enabled;
    }

    public final int getValue() {
        int i = counter;
        int i1 = i & ~0x73 | ~i & 0x73;
        int i2 = (i & 0x73) << 1;
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        shadowCounter = i3 % 128;
        int i4 = i3 % 2;
        int v = value;
        if (i4 != 0) {
            int i6 = 60 / 0;
        }
        int i6 = ((i | 0x29) << 1) - (i ^ 0x29);
        shadowCounter = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return v;
    }

    public final boolean isEnabled() {
        int snapshot = shadowCounter;
        int i = snapshot & 9;
        int i1 = snapshot ^ 9 | i;
        int i2 = (((i | i1) << 1) - (i1 ^ i)) % 128;
        counter = i2;
        boolean v = enabled;
        shadowCounter = (((i2 | 0x6d) << 1) - (i2 ^ 0x6d)) % 128;
        return v;
    }
}
