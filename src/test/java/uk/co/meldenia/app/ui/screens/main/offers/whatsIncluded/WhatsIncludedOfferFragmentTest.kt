/*
 * Opens the what's-included screen on its own, with offer 1001 from the test server passed as the
 * start destination's argument, and checks that the terms, included items and excluded items are
 * shown. Unlike the host tests, the offer is loaded and picked out before Koin starts. The
 * screen's texts are read from the TextViews of its view tree.
 */
package uk.co.meldenia.app.ui.screens.main.offers.whatsIncluded

import analytics.Analytics
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.di.offersModule
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.offers.OfferRepository
import app.offers.OffersManager
import app.repository.Success
import backend.SignedInApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.binds
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.Offers
import uk.co.meldenia.app.ui.components.navigation.CoopNavHostFragment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WhatsIncludedOfferFragmentTest {
    @get:Rule
    val app = SignedInApp()

    @Test
    fun whatsIncludedShowsWhatTheOfferIncludesAndExcludes() {
        app.signIn()
        val offers = OffersManager(app.api, app.caller)
        // refresh starts the load. offersState is then awaited for its first Success, and
        // withTimeout fails after 10 s.
        offers.refresh()
        val offer = runBlocking {
            // The cast to Offers fails if the response holds another type, and first throws if the
            // list has no offer 1001.
            val list = withTimeout(10_000) { offers.offersState.first { it is Success } } as Success
            (list.responseData as Offers).offers.first { it.id == "1001" }
        }
        startKoin { modules(offersModule, module {
            single<OfferRepository> { offers }
            // The tracker gets no event trackers, so this test records no analytics events.
            single { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), emptyList())) } binds
                arrayOf(Analytics::class, AnalyticsState::class)
        }) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = CoopNavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Starting the graph at the what's-included destination skips the offers host entirely.
        val graph = host.navController.navInflater.inflate(R.xml.nav_graph_main).apply { setStartDestination(R.id.whatsIncludedOfferFragment) }
        // The key "offer" must match the argument name the destination declares, or the screen
        // gets no offer.
        host.navController.setGraph(graph, bundleOf("offer" to offer))
        ShadowLooper.idleMainLooper()
        // Throws if no fragment is primary, which means the navigation has not run.
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()

        // Polls for up to 10 s until "• Alcohol" is shown, idling the looper 100 ms per round and
        // sleeping 20 ms so background work can finish.
        val until = System.currentTimeMillis() + 10_000
        while ("• Alcohol" !in texts(view) && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // The failure message lists every text found, so a missing line is easy to spot.
        assertTrue(texts(view).toString(), texts(view).containsAll(listOf("One use per visit.", "• Half price bread", "• Alcohol")))
    }

    /**
     * Depth-first list of every TextView's text, in child order. Views that are neither TextView
     * nor ViewGroup add nothing, and empty texts are kept.
     */
    private fun texts(view: View): List<String> = (view as? TextView)?.let { listOf(it.text.toString()) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()
}
