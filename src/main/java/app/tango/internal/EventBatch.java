/*
 * Holds a list of EventRecord values plus the batch's BatchMetadata and BatchSettings in final
 * fields set once by the constructor. Each getter returns its stored reference and also rewrites
 * the static counters, which every instance of the class shares.
 */
package app.tango.internal;

import java.util.List;

public final class EventBatch {
    // Opaque control-flow counters.
    private static int flowState = 1;
    private static int flowStep;
    private final List<EventRecord> events;
    private final BatchMetadata metadata;
    private final BatchSettings settings;

    /**
     * Stores the three references as given, with no copy and no null check.
     */
    public EventBatch(List<EventRecord> events, BatchMetadata metadata, BatchSettings settings) {
        this.events = events;
        this.metadata = metadata;
        this.settings = settings;
    }

    public final List<EventRecord> getEvents() {
        int step = flowStep + 9;
        int state = step % 128;
        flowState = state;
        if (step % 2 == 0) {
            throw null;
        }
        List<EventRecord> events = this.events;
        // The next lines set flowStep to (state + 69) % 128 in bitwise form, as (state ^ 0x45) + 2
        // * (state & 0x45): for state 10, 10 ^ 69 = 79 and 10 & 69 = 0, giving 79.
        int both = state & 0x45;
        int either = (state | 0x45) & ~both;
        int carry = both << 1;
        flowStep = ((either ^ carry) + ((either & carry) << 1)) % 128;
        return events;
    }

    public final BatchMetadata getMetadata() {
        int step = flowStep;
        // These steps give state = (step + 27) % 128, and the flowStep line below adds 45 the same
        // way, since (a ^ b) + ((a & b) << 1) equals a + b.
        int both = step & 0x1b;
        int either = step ^ 0x1b | both;
        int state = (((both | either) << 1) - (either ^ both)) % 128;
        flowState = state;
        BatchMetadata metadata = this.metadata;
        flowStep = ((state & ~0x2d | ~state & 0x2d) + ((state & 0x2d) << 1)) % 128;
        return metadata;
    }

    public final BatchSettings getSettings() {
        int step = flowStep;
        BatchSettings settings = this.settings;
        int both = step & 0x51;
        int either = step ^ 0x51 | both;
        // Sums step & 81 and step | 81, which equals step + 81, so flowState becomes (step + 81) %
        // 128.
        flowState = ((both & either) + (either | both)) % 128;
        return settings;
    }
}
