/*
 * Turns a repository Result plus a show-totaliser flag into the CauseListState the cause screen
 * shows. It is a three-argument suspend lambda: invoke stores both inputs on a fresh instance and
 * runs invokeSuspend straight away, which never suspends. Success maps to a selected cause or to
 * "no cause selected", Loading maps to LoadingState, and Failure or null maps to ErrorState. Every
 * result state carries the flag unchanged.
 */
package app.cause;

import app.repository.Failure;
import app.repository.Loading;
import app.repository.Result;
import app.repository.Success;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import uk.co.meldenia.app.engine.models.CauseDetails;

public final class CauseStateContinuation extends SuspendLambda implements Function3 {
    /**
     * Inputs for one call; invoke sets them before invokeSuspend reads them.
     */
    public Result causeState;
    public boolean showTotaliser;

    @Override
    public final Object invoke(Object state, Object totaliserFlag, Object completion) {
        Result result = (Result) state;
        boolean showTotaliserValue = (Boolean) totaliserFlag;
        Continuation continuation = (Continuation) completion;
        // A new instance per call means repeated or overlapping invocations never share causeState
        // or showTotaliser.
        CauseStateContinuation causeStateContinuation = new CauseStateContinuation(3, continuation);
        causeStateContinuation.causeState = result;
        causeStateContinuation.showTotaliser = showTotaliserValue;
        return causeStateContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failed Result; invoke passes Unit, so that
        // path never throws here.
        ResultKt.throwOnFailure(object);
        Result state = this.causeState;
        boolean showTotaliserValue = this.showTotaliser;
        CauseListState causeListState;
        if (state instanceof Success) {
            Object responseData = ((Success) state).responseData;
            // With no response data, the two flags are opposite, e.g. showTotaliser true gives
            // NoCauseSelectedState(useNewCauseMessaging=false, showTotaliser=true); with data, the
            // payload is cast to CauseDetails.
            causeListState = responseData == null
                    ? new NoCauseSelectedState(!showTotaliserValue, showTotaliserValue)
                    : new CauseSelected((CauseDetails) responseData, showTotaliserValue);
        } else if (state != null && !(state instanceof Failure)) {
            // Any Result subtype other than Success, Failure or Loading has no mapping and raises
            // NoWhenBranchMatchedException.
            if (!(state instanceof Loading)) {
                throw new NoWhenBranchMatchedException();
            }
            causeListState = new LoadingState(showTotaliserValue);
        } else {
            causeListState = new ErrorState(showTotaliserValue);
        }
        return causeListState;
    }

    public CauseStateContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
