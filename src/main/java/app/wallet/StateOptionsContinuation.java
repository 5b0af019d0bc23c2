/*
 * Suspend lambda that combines three boolean flow values into StateOptions. invoke unboxes them
 * into a fresh instance and runs its body at once, and that body never suspends.
 */
package app.wallet;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

public final class StateOptionsContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean showBalance;
    public boolean showPre24JanMessage;
    public boolean scrollToOffers;

    public StateOptionsContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object balanceFlag, Object messageFlag, Object scrollFlag, Object continuation) {
        // The casts throw if an argument is not a Boolean, and unboxing throws
        // NullPointerException on null.
        boolean booleanValue = ((Boolean) balanceFlag).booleanValue();
        boolean booleanValue2 = ((Boolean) messageFlag).booleanValue();
        boolean booleanValue3 = ((Boolean) scrollFlag).booleanValue();
        // A fresh instance for each call keeps concurrent invocations from overwriting each
        // other's flags.
        StateOptionsContinuation stateOptionsContinuation = new StateOptionsContinuation(4, (Continuation) continuation);
        stateOptionsContinuation.showBalance = booleanValue;
        stateOptionsContinuation.showPre24JanMessage = booleanValue2;
        stateOptionsContinuation.scrollToOffers = booleanValue3;
        return stateOptionsContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The flags are passed in argument order: balance, message, scroll.
        return new StateOptions(this.showBalance, this.showPre24JanMessage, this.scrollToOffers);
    }
}
