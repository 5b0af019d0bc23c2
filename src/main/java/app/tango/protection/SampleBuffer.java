/*
 * Collects timestamped float-array samples of one integer type and reports their time span and
 * rate. addSample stores each array in order. It sets startTime from the first timestamp after the
 * list was empty and moves endTime to every new timestamp, both through toSeconds. getSampleRate
 * then divides the number of intervals by that span. Every method except the constructor rewrites
 * the static seed and state counters, which all instances share.
 */
package app.tango.protection;

import java.util.ArrayList;
import java.util.List;

public final class SampleBuffer {
    private static int seed = 1;
    private static int state = 0;
    /**
     * Seconds value of the first sample added since the list was last empty; reset leaves it
     * unchanged until the next addSample replaces it.
     */
    private float startTime;
    /**
     * Seconds value of the most recent sample; it equals startTime while only one sample is held.
     */
    private float endTime;
    private final int type;
    /**
     * Arrays are kept by reference in insertion order. reset swaps in a new list rather than
     * clearing this one, so a list already returned by getSamples keeps its contents.
     */
    private List<float[]> samples;

    public SampleBuffer(int i) {
        this.type = i;
        this.samples = new ArrayList();
    }

    /**
     * Converts a raw long timestamp to float. When state + 105 is odd it divides by 1e9, so
     * 2,500,000,000 becomes 2.5; when it is even it subtracts 1e9 instead.
     */
    private static float toSeconds(long j) {
        int current = state;
        int i = (current ^ 105) + ((current & 105) << 1);
        seed = i % 128;
        int i1 = i % 2;
        float f = (float) j;
        float f2 = i1 == 0 ? f - 1.0E9f : f / 1.0E9f;
        current += 100;
        int i2 = -2 - ~current;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 5 / 0;
        }
        return f2;
    }

    /**
     * Returns the live list, not a copy, so the caller's changes show up in this buffer.
     */
    public final List<float[]> getSamples() {
        int current = state;
        int i = ((current & 104) + (current | 104) - 1) % 128;
        seed = i;
        List<float[]> list = this.samples;
        int i1 = i & 13;
        int i2 = i1 + (i ^ 13 | i1);
        state = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return list;
    }

    /**
     * Drops the samples by replacing the list. startTime and endTime stay as they are until the
     * next addSample, which sets startTime again because the new list is empty.
     */
    public final void reset() {
        this.samples = new ArrayList();
        int i = seed + 75;
        state = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public final int getType() {
        int current = state;
        int i = this.type;
        seed = ((current ^ 119) + ((current & 119) << 1)) % 128;
        return i;
    }

    // Samples per second between the first and the last recorded sample.
    public final float getSampleRate() {
        int current = state;
        seed = (((current | 87) << 1) - (current ^ 87)) % 128;
        // Span in seconds between the first and last sample; it is zero with a single sample or
        // with identical timestamps.
        float f = this.endTime - this.startTime;
        if (this.samples.size() != 0) {
            int current1 = state;
            seed = ((current1 & ~23 | ~current1 & 23) + ((current1 & 23) << 1)) % 128;
            if (f != 0.0f) {
                // i is size + 1, and the expression below reduces to i - 2, that is size - 1
                // intervals. For example, 11 samples over 2.0 s give 10 / 2.0 = 5.0.
                int i = -~this.samples.size();
                float f1 = ((~1 & i) + (i | 0xfffffffe)) / f;
                int current2 = state;
                int i1 = ((current2 | 31) << 1) - (current2 ^ 31);
                seed = i1 % 128;
                if (i1 % 2 == 0) {
                    throw null;
                }
                return f1;
            }
        }
        int current1 = state;
        int i = current1 & 73;
        int i1 = current1 ^ 73 | i;
        int i2 = (i & i1) + (i1 | i);
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 1 / 0;
        }
        // Reached for an empty buffer or a zero span, so a single sample yields a rate of 0.
        return 0.0f;
    }

    public final void addSample(long j, float[] fArr) {
        int current = state;
        int i = (current | 67) << 1;
        int i1 = -(~current & 67 | current & ~67);
        seed = (((i | i1) << 1) - (i1 ^ i)) % 128;
        // Only the first sample after construction or reset fixes the start time.
        if (this.samples.isEmpty()) {
            int current1 = seed;
            int i2 = current1 & 17;
            int i3 = (current1 | 17) & ~i2;
            int i4 = i2 << 1;
            int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
            state = i5 % 128;
            if (i5 % 2 != 0) {
                this.startTime = toSeconds(j);
                throw null;
            }
            this.startTime = toSeconds(j);
        }
        // The array is stored as passed, so later writes to it by the caller change the stored
        // sample.
        this.samples.add(fArr);
        // Every sample, including the first, moves the end time.
        this.endTime = toSeconds(j);
        int current2 = seed;
        int i2 = current2 & 19;
        int i3 = (current2 ^ 19 | i2) << 1;
        int i4 = -((current2 | 19) & ~i2);
        int i5 = (i3 & i4) + (i4 | i3);
        state = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    public final float getStartTime() {
        int current = state;
        float f = this.startTime;
        seed = (current + 87) % 128;
        return f;
    }
}
