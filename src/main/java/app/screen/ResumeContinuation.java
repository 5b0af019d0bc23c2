/*
 * A coroutine continuation bound to one MappingCollector. On resumption it stores the result in
 * value and sets the sign bit of state while keeping the low bits, so state 1 becomes 0x80000001.
 * It then calls the collector's emit again with a null item and itself.
 */
package app.screen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object value;
    public final MappingCollector collector;
    public int state;

    public ResumeContinuation(MappingCollector owner, Continuation completion) {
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
