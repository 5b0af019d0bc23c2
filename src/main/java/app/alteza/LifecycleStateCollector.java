/*
 * Coroutine body that, each time it runs, reads the current lifecycle value from a Compose State
 * and dispatches a tracking event when that value's ordinal is 4. create copies both captured
 * values into a fresh instance bound to the new continuation, and g builds that instance and runs
 * its body straight away with Unit. The body never suspends and always returns Unit.
 */
package app.alteza;

import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import core.LazyValue;
import kotlin.ResultKt;

import events.TrackedEvent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tracking.EventTrackerImpl;

public final class LifecycleStateCollector extends SuspendLambda implements Function2 {
    public final State $lifecycleState;
    public final LazyValue $notificationsFlow;

    public LifecycleStateCollector(State lifecycleState, LazyValue notificationsFlow, Continuation continuation) {
        super(2, continuation);
        this.$lifecycleState = lifecycleState;
        this.$notificationsFlow = notificationsFlow;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LifecycleStateCollector(this.$lifecycleState, this.$notificationsFlow, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((LifecycleStateCollector) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        androidx.lifecycle.o_2 value = (androidx.lifecycle.o_2) this.$lifecycleState.getValue();
        // Only the lifecycle value with ordinal 4 sends the event.
        switch (value.ordinal()) {
            case 4:
                // The lazy value is read only on this branch and is cast to EventTrackerImpl, so a
                // value of any other type would throw here.
                EventTrackerImpl tracker = (EventTrackerImpl) this.$notificationsFlow.getValue();
                TrackedEvent event = TrackedEvent.LIFECYCLE_EVENT;
                tracker.dispatcher.dispatch(event);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
