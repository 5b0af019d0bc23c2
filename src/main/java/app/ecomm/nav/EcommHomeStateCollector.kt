/*
 * Collects the state stream of the fragment's view model for as long as the calling coroutine
 * runs, passing each value to a NotificationEventHandler built from the fragment. invoke obtains a
 * fresh instance through create, so every launch starts at label 0. Label 0 starts the collection,
 * and label 1 handles the resume.
 */
package app.ecomm.nav

import app.notifications.NotificationEventHandler
import kotlin.KotlinNothingValueException
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import uk.co.meldenia.app.ui.screens.main.ecomm.EcommHomeFragment

class EcommHomeStateCollector(private val fragment: EcommHomeFragment,
                              continuation: Continuation<Any?>?)
    :SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?>
{
    private var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as EcommHomeStateCollector).invokeSuspend(Unit);
        return COROUTINE_SUSPENDED
    }

    override fun create(value: Any?, p1: Continuation<*>): Continuation<Unit> {
        return EcommHomeStateCollector(fragment, p1 as Continuation<Any?>)
    }

    override fun invokeSuspend(value: Any? ): Any? {
        val suspended = COROUTINE_SUSPENDED
        when(label) {
            0 -> {
                throwOnFailure(value)
                val collector = fragment.getViewModel().getState();
                var subscriber = NotificationEventHandler(7,fragment);
                // label is set to 1 before collect so that a resumption after suspension lands in
                // branch 1 instead of starting a second collection.
                label = 1
                collector.collect(subscriber, this)
                return suspended
            }
            1 -> {
                throwOnFailure(value)
                // collect is not expected to return normally. A failed or cancelled resume is
                // rethrown by throwOnFailure above, and a normal resume ends here with
                // KotlinNothingValueException.
                throw KotlinNothingValueException()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
