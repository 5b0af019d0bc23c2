/*
 * Starts a suspend block as a coroutine on a receiver and reports any start-up failure to the
 * completion.
 */
package app.coroutines;

import async.CoroutineJob;

import continuation.Continuation;

import core.Outcome;
import core.ResultUtils;

import dispatch.DispatcherChecks;

import intrinsics.CoroutineIntrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class SuspendRunner {
    // Starts the block on the receiver; a failure is passed to the completion and rethrown.
    public static void runSuspending(Function2 block, CoroutineJob receiver, CoroutineJob completion) {
        try {
            // The coroutine is created unintercepted with completion as its continuation, then
            // intercepted so its first resume goes through the continuation's interceptor.
            Continuation intercepted = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(completion, receiver, block));
            Outcome.Companion companion = Outcome.COMPANION;
            DispatcherChecks.resumeCancellableWith(intercepted, Unit.a, null);
        } catch (Throwable throwable) {
            Outcome.Companion companion = Outcome.COMPANION;
            completion.resumeWith(ResultUtils.createFailure(throwable));
            // The caller sees the same failure after the completion has been told of it.
            throw throwable;
        }
    }
}
