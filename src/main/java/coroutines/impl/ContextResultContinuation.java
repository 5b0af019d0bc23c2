/*
 * Resumes by rethrowing a failure result and otherwise returning the result unchanged. The given
 * CoroutineContext is carried through the superclass.
 */
package coroutines.impl;

import kotlin.coroutines.CoroutineContext;

import coroutines.api.Continuation;

import coroutine.ContextualCoroutine;

import coroutines.result.ResultUtils;

public final class ContextResultContinuation extends ContextualCoroutine {
    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return result;
    }

    public ContextResultContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
