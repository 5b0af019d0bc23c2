/*
 * Measures how long work for each receiver takes, using a clock fetched at creation. start returns
 * a Span that reads the clock at once. Closing the Span, for example through try-with-resources,
 * stores the reading at close minus the start reading in the durations map under that receiver.
 * snapshot exposes that map read-only. The static accessors durationsOf and clockOf are how a Span
 * reaches its owner's state.
 */
package app.tango.util;

import androidx.compose.ui.input.pointer.b_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Records, per receiver, the clock difference between opening and closing a {@link Span}. */
public final class ReceiverTimings {

    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    /**
     * Holds one entry per receiver; closing another span for the same receiver replaces the
     * earlier value.
     */
    private final HashMap<com.welrorel.protection.model.Receiver, Long> durations = new HashMap<>();
    /**
     * Its protection() call returns the current reading as a Long; each Span reads it at start and
     * again at close.
     */
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn<Long> clock;

    private ReceiverTimings(com.welrorel.protection.functional.isSubclassErrorHandlingOn<Long> clock) {
        this.clock = clock;
    }

    /**
     * Gives Span.close the live map, not a copy, so its put lands in this instance's durations.
     */
    public static HashMap durationsOf(ReceiverTimings timings) {
        int secondary = ReceiverTimings.secondaryCounter;
        int i = secondary & 0x73;
        int i1 = -(-(secondary ^ 0x73 | i));
        int i2 = (((i | i1) << 1) - (i1 ^ i)) % 128;
        ReceiverTimings.primaryCounter = i2;
        HashMap<com.welrorel.protection.model.Receiver, Long> map = timings.durations;
        int i3 = i2 ^ 0x69;
        ReceiverTimings.secondaryCounter = b_2.z((i2 & 0x69 | i3) << 1, ~-i3, 1, 128);
        return map;
    }

    /**
     * Returns the owner's clock, so both ends of a Span read from the same source.
     */
    public static com.welrorel.protection.functional.isSubclassErrorHandlingOn clockOf(ReceiverTimings timings) {
        int secondary = ReceiverTimings.secondaryCounter;
        int i = (secondary ^ 0x13 | secondary & 0x13) << 1;
        int i1 = -(secondary & ~0x13 | ~secondary & 0x13);
        ReceiverTimings.primaryCounter = ((i ^ i1) + ((i & i1) << 1)) % 128;
        com.welrorel.protection.functional.isSubclassErrorHandlingOn<Long> clock = timings.clock;
        ReceiverTimings.primaryCounter = (secondary + 111) % 128;
        return clock;
    }

    public static ReceiverTimings create() {
        // The constructor is private, so create is the only way in this class to build an
        // instance, and it always uses TimeSources.DEFAULT.
        ReceiverTimings timings = new ReceiverTimings(TimeSources.DEFAULT);
        int i = ReceiverTimings.primaryCounter;
        int i1 = i & 0x45;
        int i2 = i1 + (i ^ 0x45 | i1);
        ReceiverTimings.secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 83 / 0;
        }
        return timings;
    }

    public final Span start(com.welrorel.protection.model.Receiver receiver) {
        // The byte argument is ignored; it only selects the public constructor, which delegates to
        // the private one.
        Span span = new Span(receiver, (byte) 0);
        int secondary = ReceiverTimings.secondaryCounter;
        int i = secondary & 0x5b;
        int i1 = (secondary ^ 0x5b | i) << 1;
        int i2 = -((secondary | 0x5b) & ~i);
        int i3 = (i1 & i2) + (i2 | i1);
        ReceiverTimings.primaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 33 / 0;
        }
        return span;
    }

    public final Map<com.welrorel.protection.model.Receiver, Long> snapshot() {
        int i = ReceiverTimings.primaryCounter;
        int i1 = i & 0x41;
        int i2 = ((i | 0x41) & ~i1) - ~(i1 << 1) - 1;
        ReceiverTimings.secondaryCounter = i2 % 128;
        Map<com.welrorel.protection.model.Receiver, Long> unmodifiableMap;
        if (i2 % 2 != 0) {
            // Collections.unmodifiableMap gives a read-only view, not a copy, so spans closed
            // later still show through it.
            unmodifiableMap = Collections.unmodifiableMap(this.durations);
            int i3 = 75 / 0;
        } else {
            unmodifiableMap = Collections.unmodifiableMap(this.durations);
        }
        return unmodifiableMap;
    }

    /** Reads the clock when created and stores the elapsed difference for its receiver when closed. */
    public final class Span implements AutoCloseable {
        private static int spanSeed = 0;
        private static int spanState = 1;
        private final com.welrorel.protection.model.Receiver receiver;
        private final long startTime;
        /**
         * The enclosing instance, so the map and clock used at close belong to the timings that
         * started this span.
         */
        private ReceiverTimings owner;

        public Span(com.welrorel.protection.model.Receiver receiver, byte b) {
            this(receiver);
        }

        @Override
        public final void close() {
            spanState = (spanSeed + 21) % 128;
            // Stores the elapsed reading; for example, a start of 1000 and a close at 1250 store
            // 250. HashMap.put replaces any earlier value for the same receiver.
            ReceiverTimings.durationsOf(this.owner).put(this.receiver, ((Long) ReceiverTimings.clockOf(this.owner).protection()).longValue() - this.startTime);
            int i = spanSeed;
            int i1 = -2 - ~((i ^ 0x14) + ((i & 0x14) << 1));
            spanState = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 36 / 0;
            }
        }

        private Span(com.welrorel.protection.model.Receiver receiver) {
            this.owner = ReceiverTimings.this;
            this.receiver = receiver;
            // Read at construction, so the measured interval begins at the start call rather than
            // at some later point.
            this.startTime = ((Long) ReceiverTimings.clockOf(this.owner).protection()).longValue();
        }
    }
}
