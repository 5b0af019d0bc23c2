/*
 * Continuation for ResultCollector.debounceAndEmit. On resumption it records the result, sets the
 * sign bit of its state and calls that method again, passing itself in, so the method can carry on
 * from its fields.
 */
package app.wallet;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class StateMachineContinuation extends ContinuationImpl {
    public final ResultCollector owner;
    public Object stateA;
    public Object stateB;
    public Object stateC;
    public Object stateD;
    public ArrayList list;
    public Object resultValue;
    public int continuationState;

    public StateMachineContinuation(ResultCollector resultCollector, Continuation continuation) {
        super(continuation);
        this.owner = resultCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored so the re-entered method can read it.
        this.resultValue = result;
        // Sign bit marks this call as a resumption
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.debounceAndEmit(null, this);
    }
}
