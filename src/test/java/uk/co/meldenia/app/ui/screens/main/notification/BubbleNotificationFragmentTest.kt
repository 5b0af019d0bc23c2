/*
 * Drives BubbleNotificationFragment through a queue of two bubbles, using the real bubbleModule
 * from Koin and an Analytics single whose only tracker appends each event to a list. Both
 * notifications are enqueued before either shows. The first must stay displayed until a real fling
 * removes it, and a cancelled drag must snap it back. The second must then replace it, and its
 * close icon must end in the Dismissed state with the fragment view gone. The recorded events must
 * be exactly two dismissals, one per bubble, so the cancelled drag must record none.
 */
package uk.co.meldenia.app.ui.screens.main.notification

import analytics.Analytics
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsEventTracker
import app.bubble.BubbleDisplayState
import app.bubble.BubbleNotification
import app.di.bubbleModule
import app.events.AnalyticsTracker
import app.events.EventTracker
import app.events.GlobalParametersProvider
import app.events.ProfileEvents
import app.storage.SessionManagerImpl
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.R

@RunWith(RobolectricTestRunner::class)
class BubbleNotificationFragmentTest {

    @After
    fun stop() = stopKoin().let { }

    @Test
    fun aBubbleStaysPinnedUntilFlungAwayAndTheLastOneIsMinimisedOutOfSight() {
        // The theme is set on the built activity before setup() creates it, so inflated views can
        // resolve the app's theme attributes.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // Collects every event the tracker receives, in order, for the final assertion.
        val events = mutableListOf<Any>()
        val session = SessionManagerImpl(activity.getSharedPreferences("session", Context.MODE_PRIVATE))
        startKoin { androidContext(activity.application); modules(bubbleModule, module {
            single<Analytics> { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(session), listOf(EventTracker { event, _ -> events += event }))) }
        }) }
        val fragment = BubbleNotificationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "bubble").commitNow()
        // The fragment's viewModel is the bubble manager; the test drives its queue and reads its
        // state directly.
        val manager = fragment.viewModel

        manager.queue.addLast(BubbleNotification("Offer added"))
        manager.showNext()
        manager.queue.addLast(BubbleNotification("Second offer added"))
        manager.showNext()
        // Three seconds of looper time let the slide-in animation finish.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // The first bubble slid in and stays pinned: the second waits in the queue.
        assertEquals(View.VISIBLE, fragment.requireView().visibility)
        assertEquals("Offer added", fragment.binding.bubbleText.text.toString())
        assertEquals(BubbleDisplayState.Displaying, manager.state.value!!.state)

        // A drag that ends cancelled (a parent took the gesture) snaps the bubble back in place.
        fling(fragment.binding.bubble, MotionEvent.ACTION_CANCEL)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // A translationX of 0 means the bubble returned to its resting position.
        assertEquals(0f, fragment.binding.bubble.translationX, 0f)
        assertEquals("Offer added", fragment.binding.bubbleText.text.toString())

        // A fling to the right slides it away; the queued one comes in.
        fling(fragment.binding.bubble)
        // Three seconds cover the slide-out of the first bubble and the slide-in of the queued
        // one.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("Second offer added", fragment.binding.bubbleText.text.toString())
        assertEquals(BubbleDisplayState.Displaying, manager.state.value!!.state)

        // Its close icon dismisses it: it slides down and the view is hidden.
        fragment.binding.extraIcon.performClick()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(BubbleDisplayState.Dismissed, manager.state.value!!.state)
        assertEquals(View.GONE, fragment.requireView().visibility)
        assertEquals(listOf(ProfileEvents.IN_APP_NOTIFICATION_DISMISSED, ProfileEvents.IN_APP_NOTIFICATION_DISMISSED), events)
    }

    /**
     * Sends a synthetic rightward gesture at y=10: DOWN at x=50, MOVE at 150 and 300, then the end
     * action at 450, each 20 ms after the last, so the finger covers 400 px in 60 ms. Passing
     * ACTION_CANCEL as the end action turns it into an aborted drag.
     */
    private fun fling(view: View, end: Int = MotionEvent.ACTION_UP) {
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 50f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_MOVE to 300f, end to 450f)
            .forEachIndexed { i, (action, x) ->
                val event = MotionEvent.obtain(down, down + i * 20L, action, x, 10f, 0)
                // Events go through dispatchTouchEvent so the view's own touch handling sees them
                // as screen input; each one is recycled because MotionEvent.obtain takes it from a
                // pool.
                view.dispatchTouchEvent(event)
                event.recycle()
            }
    }
}
