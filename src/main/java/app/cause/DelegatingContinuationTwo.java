/*
 * A second continuation for MappingCollector.emit, identical in role to DelegatingContinuation. It
 * stores the resume value, flags the label and re-enters emit.
 */
package app.cause;

import app.screen.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuationTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector delegate;

    public DelegatingContinuationTwo(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.delegate = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit marks the continuation as resumed so emit picks up its saved state
        this.label |= Integer.MIN_VALUE;
        // The null value is a placeholder; emit resumes from the state saved in this object, not
        // from this argument.
        return this.delegate.emit(null, this);
    }
}
