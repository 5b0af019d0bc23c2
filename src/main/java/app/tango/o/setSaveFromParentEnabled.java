/*
 * A fluent builder that owns one setHttpAuthUsernamePassword. It forwards each added value to an
 * overload of that object's BuildConfig method and returns itself so calls can chain. The Iterable
 * variants feed their elements one at a time in iteration order, and withFloat rejects NaN and
 * infinite values before adding anything. build returns the same instance the builder has been
 * filling, not a copy. The static counters are stepped on each call, and their parity picks
 * between branches.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.b_2;

import java.util.Iterator;

public final class setSaveFromParentEnabled {
    private static int branchIndex = 1;
    private static int branchState;
    /**
     * Created once per builder and returned as-is by build, so a with* call made after build still
     * changes the object already returned.
     */
    private final setHttpAuthUsernamePassword delegate;

    private setSaveFromParentEnabled() {
        this.delegate = new setHttpAuthUsernamePassword();
    }

    /**
     * The constructor is private, so this is the only way to get a builder, and each call starts a
     * fresh delegate.
     */
    public static setSaveFromParentEnabled create() {
        setSaveFromParentEnabled builder = new setSaveFromParentEnabled();
        int i = branchIndex;
        int i2 = i & 87;
        int i3 = -(-(i ^ 87 | i2));
        branchState = ((i2 & i3) + (i3 | i2)) % 128;
        return builder;
    }

    public final setSaveFromParentEnabled withAvailable(setNetworkAvailable available) {
        int i = branchIndex;
        int i2 = i & 37;
        int i3 = (i | 37) & ~i2;
        int i4 = i2 << 1;
        branchState = (((i3 | i4) << 1) - (i3 ^ i4)) % 128;
        this.delegate.BuildConfig(available);
        int i5 = branchIndex;
        branchState = b_2.y(i5 & 70, i5 | 70, 1, 128);
        return this;
    }

    /**
     * Two build calls on one builder return the same delegate object.
     */
    public final setHttpAuthUsernamePassword build() {
        int i = branchState;
        int i2 = (i ^ 38) + ((i & 38) << 1) - 1;
        branchIndex = i2 % 128;
        int i3 = i2 % 2;
        setHttpAuthUsernamePassword result = this.delegate;
        if (i3 == 0) {
            int i4 = 54 / 0;
        }
        return result;
    }

    public final setSaveFromParentEnabled withPassword(setHttpAuthUsernamePassword password) {
        int i = branchIndex;
        // (i & 91) + (i | 91) equals i + 91; the same identity stands in for plain addition
        // elsewhere in this class.
        int i2 = (i & 91) + (i | 91);
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            this.delegate.BuildConfig(password);
            throw null;
        }
        this.delegate.BuildConfig(password);
        int i3 = branchIndex;
        // (i & ~63 | ~i & 63) is i XOR 63, and adding twice the shared bits i & 63 gives i + 63.
        int i4 = (i3 & ~63 | ~i3 & 63) + ((i3 & 63) << 1);
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return this;
    }

    public final setSaveFromParentEnabled withInteger(Integer num) {
        int i = branchState;
        int i2 = i & 113;
        int i3 = i | 113;
        branchIndex = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        this.delegate.BuildConfig(num);
        int i4 = branchState;
        int i5 = i4 ^ 67;
        branchIndex = b_2.z((i4 & 67 | i5) << 1, ~-i5, 1, 128);
        return this;
    }

    /**
     * Each element goes to BuildConfig in iterator order. An empty Iterable adds nothing, and a
     * null one fails at iterator().
     */
    public final setSaveFromParentEnabled withPasswords(Iterable<setHttpAuthUsernamePassword> iterable) {
        int i = branchState;
        branchIndex = b_2.y(i & 70, i | 70, 1, 128);
        Iterator<setHttpAuthUsernamePassword> it = iterable.iterator();
        int i2 = branchIndex;
        branchState = b_2.y(i2 & 32, i2 | 32, 1, 128);
        while (it.hasNext()) {
            int i3 = branchIndex;
            int i4 = (i3 & ~119 | ~i3 & 119) + ((i3 & 119) << 1);
            branchState = i4 % 128;
            if (i4 % 2 != 0) {
                setHttpAuthUsernamePassword password = it.next();
                this.delegate.BuildConfig(password);
                int i5 = 62 / 0;
            } else {
                setHttpAuthUsernamePassword password = it.next();
                this.delegate.BuildConfig(password);
            }
            int i6 = branchState;
            branchIndex = ((i6 ^ 114) + ((i6 & 114) << 1) - 1) % 128;
        }
        int i7 = branchIndex;
        int i8 = i7 | 17;
        int i9 = i8 << 1;
        int i10 = -(~(i7 & 17) & i8);
        int i11 = (i9 & i10) + (i10 | i9);
        branchState = i11 % 128;
        if (i11 % 2 != 0) {
            throw null;
        }
        return this;
    }

    public final setSaveFromParentEnabled withLong(Long l) {
        int i = branchIndex;
        int i2 = (i & 125) + (i | 125);
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            this.delegate.BuildConfig(l);
            throw null;
        }
        this.delegate.BuildConfig(l);
        int i3 = branchIndex;
        branchState = ((i3 & ~109 | ~i3 & 109) + ((i3 & 109) << 1)) % 128;
        return this;
    }

    public final setSaveFromParentEnabled withString(String str) {
        int i = branchState;
        int i2 = i & 97;
        int i3 = -(-(i ^ 97 | i2));
        branchIndex = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        this.delegate.BuildConfig(str);
        int i4 = branchState;
        branchIndex = ((i4 ^ 3) + ((i4 & 3) << 1)) % 128;
        return this;
    }

    /**
     * A null Float is passed to BuildConfig without checks. A non-null NaN or infinite value
     * throws the exception from setFocusedByDefault.getToken before anything is added. For
     * example, 1.5f is added, Float.NaN throws, and null is added as null.
     */
    public final setSaveFromParentEnabled withFloat(Float f) throws setFocusedByDefault {
        // -2 - ~x equals x - 1, so branchState becomes branchIndex + 91, modulo 128.
        int i = (-2 - ~(branchIndex + 92)) % 128;
        branchState = i;
        if (f != null) {
            i += 118;
            // ~i + (i << 1) equals i - 1.
            branchIndex = (~i + (i << 1)) % 128;
            if (f.isNaN()) {
                throw setFocusedByDefault.getToken();
            }
            int i2 = branchIndex;
            int i3 = i2 & 111;
            int i4 = -(-(i2 ^ 111 | i3));
            branchState = ((i3 & i4) + (i4 | i3)) % 128;
            if (f.isInfinite()) {
                throw setFocusedByDefault.getToken();
            }
        }
        this.delegate.BuildConfig(f);
        branchIndex = (branchState + 33) % 128;
        return this;
    }

    /**
     * Follows the same per-element pattern as withPasswords, passing each String to BuildConfig in
     * order; a null Iterable fails at iterator().
     */
    public final setSaveFromParentEnabled withStrings(Iterable<String> iterable) {
        int i = branchIndex;
        int i2 = (i | 69) << 1;
        int i3 = -(i ^ 69);
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        branchState = i4 % 128;
        Iterator<String> it;
        if (i4 % 2 != 0) {
            it = iterable.iterator();
            int i5 = 31 / 0;
        } else {
            it = iterable.iterator();
        }
        int i6 = branchIndex;
        branchState = (((i6 | 125) << 1) - (i6 ^ 125)) % 128;
        while (it.hasNext()) {
            int i7 = branchState;
            int i8 = i7 & 115;
            int i9 = -(-(i7 | 115));
            int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
            branchIndex = i10 % 128;
            int i11 = i10 % 2;
            String str = it.next();
            if (i11 == 0) {
                this.delegate.BuildConfig(str);
                int i12 = 51 / 0;
            } else {
                this.delegate.BuildConfig(str);
            }
            // This is the same -2 - ~x identity as in withFloat, so it stores branchIndex + 39,
            // modulo 128.
            branchState = (-2 - ~(branchIndex + 40)) % 128;
        }
        int i13 = branchIndex;
        int i14 = ((i13 | 12) << 1) - (i13 ^ 12) - 1;
        branchState = i14 % 128;
        if (i14 % 2 != 0) {
            int i15 = 97 / 0;
        }
        return this;
    }
}
