/*
 * A coroutine continuation bound to one MappingCollector. On resumption it stores the result in
 * value and ORs Integer.MIN_VALUE into state, which sets the sign bit and keeps the low bits, so
 * state 2 becomes 0x80000002. It then calls emit again with a null item and itself.
 */
package app.screen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object value;
    public final MappingCollector collector;
    public int state;

    public StateContinuation(MappingCollector owner, Continuation completion) {
        super(completion);
        this.collector = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
