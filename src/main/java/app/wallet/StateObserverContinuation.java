/*
 * Coroutine body that sends the wallet-rewards-balance-presented analytics event when it runs, but
 * only if the balance state it was built with is loaded and shows the balance. create copies the
 * captured state and lazy tracker into a fresh instance, and invoke runs that instance straight
 * away without suspending.
 */
package app.wallet;

import app.analytics.AnalyticsEventTracker;
import app.analytics.AnalyticsState;
import app.events.WalletRewardsBalancePresented;

import kotlin.coroutines.Continuation;

import kotlin.Lazy;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateObserverContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BalanceState state;
    public final Lazy stateLazy;

    public StateObserverContinuation(BalanceState balanceState, Lazy lazy, Continuation continuation) {
        super(2, continuation);
        this.state = balanceState;
        this.stateLazy = lazy;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the captured state and lazy value carry over.
        return new StateObserverContinuation(this.state, this.stateLazy, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StateObserverContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BalanceState balanceState = this.state;
        // Loading, failed or hidden-balance states skip tracking, and in those cases the lazy
        // tracker is not initialised.
        if ((balanceState instanceof LoadedBalanceState) && ((LoadedBalanceState) balanceState).getShowBalance()) {
            // The lazy value must be an AnalyticsEventTracker, or the cast fails.
            AnalyticsEventTracker analyticsEventTracker = (AnalyticsEventTracker) ((AnalyticsState) this.stateLazy.getValue());
            analyticsEventTracker.getAnalyticsRepository().dispatch(WalletRewardsBalancePresented.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
