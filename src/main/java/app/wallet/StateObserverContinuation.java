package app.wallet;

import app.analytics.AnalyticsEventTracker;
import app.analytics.AnalyticsState;
import app.events.WalletRewardsBalancePresented;

import continuations.Continuation;

import core.Lazy;
import core.ResultUtils;

import coroutine.SuspendLambda;

import coroutines.core.CoroutineScope;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One-shot coroutine body that sends a balance-presented analytics event for the captured state.
 */
public final class StateObserverContinuation extends SuspendLambda implements Function2 {
    public final BalanceState state;
    public final Lazy stateLazy;

    public StateObserverContinuation(BalanceState balanceState, Lazy lazy, Continuation continuation) {
        super(2, continuation);
        this.state = balanceState;
        this.stateLazy = lazy;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Builds a fresh instance for each run so that captured values are not shared between
        // coroutines.
        return new StateObserverContinuation(this.state, this.stateLazy, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StateObserverContinuation) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(result);
        BalanceState balanceState = this.state;
        // Only a loaded state with showBalance set sends the event; loading and failed states send
        // nothing.
        if ((balanceState instanceof LoadedBalanceState) && ((LoadedBalanceState) balanceState).showBalance) {
            // The lazy is read only when the event fires, so the tracker is never created
            // otherwise.
            AnalyticsEventTracker analyticsEventTracker = (AnalyticsEventTracker) ((AnalyticsState) this.stateLazy.getValue());
            analyticsEventTracker.repository.send(WalletRewardsBalancePresented.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
