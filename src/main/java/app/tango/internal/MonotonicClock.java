/*
 * Gives milliseconds from System.nanoTime while also rewriting two static counter fields, for
 * measuring elapsed time between calls rather than telling the date.
 */
package app.tango.internal;

import java.util.concurrent.TimeUnit;

public final class MonotonicClock {

    private static int counter;
    private static int shadowCounter = 1;

    // Milliseconds from the monotonic nano clock, not wall-clock time.
    public static long currentMillis() {
        int i = counter;
        int i1 = i & 0x1f;
        int i2 = (i | 0x1f) & ~i1;
        int i3 = i1 << 1;
        shadowCounter = ((i2 & i3) + (i2 | i3)) % 128;
        // The origin of System.nanoTime is arbitrary, so only differences matter: results of 1500
        // and then 4200 mean 2700 ms passed.
        long v = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
        int i4 = counter;
        int i5 = i4 ^ 0x4b;
        int i6 = (i4 & 0x4b | i5) << 1;
        int i7 = -i5;
        shadowCounter = ((i6 & i7) + (i6 | i7)) % 128;
        return v;
    }
}
