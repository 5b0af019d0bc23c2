/*
 * Integer helper that finds the last value of an arithmetic progression running from start towards
 * end, working on non-negative remainders so that negative bounds still line up with start.
 */
package app.util;

import common.DefaultHolder;

public abstract class RangeUtils {
    public static final DefaultHolder DEFAULT_INSTANCE = new DefaultHolder(0);

    // Returns the last value reached when stepping from start towards end by step.
    public static final int alignEnd(int start, int end, int step) {
        // For a positive step, end moves down by the distance from start's remainder to end's
        // remainder; e.g. start 1, end 10, step 4 gives endMod 2, startMod 1, diff 1 and result 9
        // (1, 5, 9).
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                // Java's % keeps the sign of the dividend, so a negative remainder is shifted into
                // 0..step-1.
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                if (startMod < 0) {
                    startMod += step;
                }
                int diff = (endMod - startMod) % step;
                if (diff < 0) {
                    diff += step;
                }
                end -= diff;
            }
        } else {
            // Reached only when step is not positive, so this check rejects exactly zero.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // A negative step mirrors the positive case; e.g. start 10, end 1, step -4 gives
            // startMod 2, endMod 1, diff 1 and result 2 (10, 6, 2).
            if (start > end) {
                int absStep = -step;
                int startMod = start % absStep;
                if (startMod < 0) {
                    startMod += absStep;
                }
                int endMod = end % absStep;
                if (endMod < 0) {
                    endMod += absStep;
                }
                int diff = (startMod - endMod) % absStep;
                if (diff < 0) {
                    diff += absStep;
                }
                end += diff;
            }
        }
        // When start equals end, or lies past end for the step's direction, end comes back
        // unchanged.
        return end;
    }
}
