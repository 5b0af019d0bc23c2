/*
 * Coroutine lambda run for each emitted notification value. It holds the bubble manager's pending
 * work while the current bubble is under user interaction, and otherwise asks the manager to show
 * the next bubble. create makes a copy of the lambda with the emitted value stored in
 * notification, and invoke runs that copy straight through, so each call works on its own state.
 */
package app.bubble;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InteractionStateCollector extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public Object notification;
    public final BubbleNotificationManager manager;

    public InteractionStateCollector(final BubbleNotificationManager manager, final Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(final Object notification, final Continuation continuation) {
        final InteractionStateCollector interactionStateCollector = new InteractionStateCollector(this.manager, continuation);
        interactionStateCollector.notification = notification;
        return interactionStateCollector;
    }

    @Override
    public final Object invoke(Object o, Continuation<? super Unit> o2) {
        return ((InteractionStateCollector) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the resume value carries a failure.
        ResultKt.throwOnFailure(o);
        final StatefulBubbleNotification statefulBubbleNotification = (StatefulBubbleNotification) this.notification;
        // A null emission gives a null state, which never equals UnderUserInteraction, so it leads
        // to showNext.
        final BubbleDisplayState state = (statefulBubbleNotification != null) ? statefulBubbleNotification.getState() : null;
        final BubbleDisplayState underUserInteraction = BubbleDisplayState.UnderUserInteraction;
        final BubbleNotificationManager manager = this.manager;
        if (state == underUserInteraction) {
            // Passing a null token removes every pending callback and message on the handler, so
            // queued work stops while the user interacts.
            manager.getHandler().removeCallbacksAndMessages((Object) null);
        } else {
            manager.showNext();
        }
        return Unit.INSTANCE;
    }
}
