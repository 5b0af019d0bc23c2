/*
 * Suspend lambda that, when run in a coroutine scope, writes its captured int into a MutableState
 * and finishes at once without suspending. create copies value and state into a fresh instance for
 * each new completion. invoke builds that copy and runs its body with Unit.
 */
package app.stamp;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class StateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int value;
    public final MutableState state;

    public StateUpdater(int value, MutableState state, Continuation completion) {
        super(2, completion);
        this.value = value;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        int value = this.value;
        MutableState state = this.state;
        return new StateUpdater(value, state, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((StateUpdater) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here before the state is touched, so a failure
        // never writes the value.
        ResultKt.throwOnFailure(result);
        Object result2 = value;
        state.setValue(result2);
        return Unit.INSTANCE;
    }
}
