/*
 * Wraps an upstream Flow so that each collection routes its values through a new MappingCollector.
 * The collector is tagged with a number taken from variant, and it forwards to the downstream
 * collector. Nothing is shared between collections, because collect builds a fresh
 * MappingCollector on every call. A suspended upstream result is passed back unchanged so the
 * coroutine machinery can resume later.
 */
package app.screen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class IndexedFlow implements Flow {
    /**
     * This tag is handed to MappingCollector. Values 0 through 27 pass through as they are, and
     * every other value, negative ones included, becomes 28.
     */
    public final int variant;
    /**
     * Collected once per call to collect. This class keeps no other state, so collecting twice
     * repeats the whole upstream run.
     */
    public final Flow upstream;

    /**
     * The argument order is upstream first, then variant, which is the reverse of the field order.
     */
    public IndexedFlow(Flow upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // This holds whatever the upstream collect returned. It is examined only after the switch,
        // so every case shares one exit path.
        Object result;
        switch (this.variant) {
            // Each numbered case wraps the downstream collector with its own number and collects
            // the upstream into it with the caller's continuation.
            case 0:
                // For example, variant 0 yields a MappingCollector tagged 0, and the upstream
                // emits into it instead of into the caller's collector.
                result = this.upstream.collect(new MappingCollector(collector, 0), continuation);
                break;
            case 1:
                result = this.upstream.collect(new MappingCollector(collector, 1), continuation);
                break;
            case 2:
                result = this.upstream.collect(new MappingCollector(collector, 2), continuation);
                break;
            case 3:
                result = this.upstream.collect(new MappingCollector(collector, 3), continuation);
                break;
            case 4:
                result = this.upstream.collect(new MappingCollector(collector, 4), continuation);
                break;
            case 5:
                result = this.upstream.collect(new MappingCollector(collector, 5), continuation);
                break;
            case 6:
                result = this.upstream.collect(new MappingCollector(collector, 6), continuation);
                break;
            case 7:
                result = this.upstream.collect(new MappingCollector(collector, 7), continuation);
                break;
            case 8:
                result = this.upstream.collect(new MappingCollector(collector, 8), continuation);
                break;
            case 9:
                result = this.upstream.collect(new MappingCollector(collector, 9), continuation);
                break;
            case 10:
                result = this.upstream.collect(new MappingCollector(collector, 10), continuation);
                break;
            case 11:
                result = this.upstream.collect(new MappingCollector(collector, 11), continuation);
                break;
            case 12:
                result = this.upstream.collect(new MappingCollector(collector, 12), continuation);
                break;
            case 13:
                result = this.upstream.collect(new MappingCollector(collector, 13), continuation);
                break;
            case 14:
                result = this.upstream.collect(new MappingCollector(collector, 14), continuation);
                break;
            case 15:
                result = this.upstream.collect(new MappingCollector(collector, 15), continuation);
                break;
            case 16:
                result = this.upstream.collect(new MappingCollector(collector, 16), continuation);
                break;
            case 17:
                result = this.upstream.collect(new MappingCollector(collector, 17), continuation);
                break;
            case 18:
                result = this.upstream.collect(new MappingCollector(collector, 18), continuation);
                break;
            case 19:
                result = this.upstream.collect(new MappingCollector(collector, 19), continuation);
                break;
            case 20:
                result = this.upstream.collect(new MappingCollector(collector, 20), continuation);
                break;
            case 21:
                result = this.upstream.collect(new MappingCollector(collector, 21), continuation);
                break;
            case 22:
                result = this.upstream.collect(new MappingCollector(collector, 22), continuation);
                break;
            case 23:
                result = this.upstream.collect(new MappingCollector(collector, 23), continuation);
                break;
            case 24:
                result = this.upstream.collect(new MappingCollector(collector, 24), continuation);
                break;
            case 25:
                result = this.upstream.collect(new MappingCollector(collector, 25), continuation);
                break;
            case 26:
                result = this.upstream.collect(new MappingCollector(collector, 26), continuation);
                break;
            case 27:
                result = this.upstream.collect(new MappingCollector(collector, 27), continuation);
                break;
            // This catches 28 and any out-of-range value. Variants 28, 29 and -1 all produce a
            // collector tagged 28.
            default:
                result = this.upstream.collect(new MappingCollector(collector, 28), continuation);
                break;
        }
        // The COROUTINE_SUSPENDED marker must be returned as is so the caller suspends. Any other
        // completed result is replaced with Unit, so the upstream's own return value never reaches
        // the caller.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
