/*
 * Resumes by rethrowing a failure result and otherwise passing the result back unchanged. It
 * passes only the continuation to its superclass.
 */
package coroutines.impl;

import coroutine.RestrictedCoroutine;

import coroutines.api.Continuation;

import coroutines.result.ResultUtils;

public final class ObjectResultContinuation extends RestrictedCoroutine {
    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return result;
    }

    public ObjectResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
