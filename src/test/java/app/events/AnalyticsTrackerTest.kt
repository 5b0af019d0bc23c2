/*
 * Checks that a tracked event reaches the server once, through the v2 tracker, carrying its type,
 * its own parameters and the global parameters. It also checks that an untracked event sends
 * nothing. A second test shows that, without a session, dispatching reaches no server and leaves
 * no uncaught exception on any thread. Both tests wait for every child job of the app's call scope
 * to finish before asserting.
 */
package app.events

import backend.SignedInApp
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.analytics2.AnalyticsTracker as AnalyticsTrackerV2

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {
    @get:Rule
    val app = SignedInApp()

    @Test
    fun anEventReachesTheTrackingLinkWithItsNameParamsAndTheGlobalParameters() {
        app.signIn()
        val tracker = AnalyticsTracker(GlobalParametersProvider(app.session),
            listOf(AnalyticsTrackerV2(app.api, app.caller, app.config, app.session)))

        tracker.dispatch(EventAvailabilityCheck("Summer concert"))
        // The tracked count of one afterwards shows that this event produced no request.
        tracker.dispatch(UntrackedEvent)
        // Takes a snapshot of the call scope's children at this moment. Jobs started after the
        // snapshot are not awaited.
        runBlocking { withTimeout(10_000) { app.calls.children.toList().joinAll() } }

        assertEquals(1, app.server.trackedEvents.size)
        val (customerId, event) = app.server.trackedEvents.single()
        event as Map<*, *>
        assertEquals("100000001", customerId)
        assertEquals("coopLiveEventsCheckEventAvailabilityClicked", event["type"])
        assertEquals("Summer concert", event["eventTitle"])
        assertEquals("100000001", event["customerId"])
        assertEquals("coop-app-android", event["source"])
    }

    @Test
    fun anEventWithoutASessionIsDroppedWithoutAnUncaughtException() {
        val uncaught = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions thrown on background threads would otherwise reach only the default handler.
        // They are collected here, and the previous handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            val tracker = AnalyticsTracker(GlobalParametersProvider(app.session),
                listOf(AnalyticsTrackerV2(app.api, app.caller, app.config, app.session)))
            tracker.dispatch(EventAvailabilityCheck("Summer concert"))
            runBlocking { withTimeout(10_000) { app.calls.children.toList().joinAll() } }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertEquals(emptyList<Throwable>(), uncaught)
        assertEquals(0, app.server.trackedEvents.size)
    }
}
