package app.wallet;

import continuations.Continuation;

import core.ResultUtils;

import coroutine.SuspendLambda;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;

import lambdas.SuspendFunction4;

/**
 * Combines three boolean flows into a StateOptions value.
 */
public final class StateOptionsContinuation extends SuspendLambda implements SuspendFunction4 {
    public boolean showBalance;
    public boolean showPre24JanMessage;
    public boolean scrollToOffers;

    public StateOptionsContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object balanceFlag, Object messageFlag, Object scrollFlag, Object continuation) {
        boolean booleanValue = ((Boolean) balanceFlag).booleanValue();
        boolean booleanValue2 = ((Boolean) messageFlag).booleanValue();
        boolean booleanValue3 = ((Boolean) scrollFlag).booleanValue();
        // Each call makes a new instance holding the flags, so calls do not share them.
        StateOptionsContinuation stateOptionsContinuation = new StateOptionsContinuation(4, (Continuation) continuation);
        stateOptionsContinuation.showBalance = booleanValue;
        stateOptionsContinuation.showPre24JanMessage = booleanValue2;
        stateOptionsContinuation.scrollToOffers = booleanValue3;
        return stateOptionsContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(result);
        // The argument order has to match the StateOptions constructor: balance, message, scroll.
        return new StateOptions(this.showBalance, this.showPre24JanMessage, this.scrollToOffers);
    }
}
