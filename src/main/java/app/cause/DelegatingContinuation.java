/*
 * Continuation for a suspended MappingCollector.emit call, holding the resume value and label so
 * that emit can continue where it stopped.
 */
package app.cause;

import app.screen.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public final MappingCollector delegate;
    public int label;
    /**
     * The value this continuation was resumed with, stored before emit is re-entered.
     */
    public Object result;

    public DelegatingContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.delegate = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit marks the continuation as resumed so emit picks up its saved state
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and this continuation, and returns whatever emit
        // returns, possibly the suspended marker.
        object = this.delegate.emit(null, this);
        return object;
    }
}
