/*
 * Starts the nav graph directly on the games web page with the arguments the home's game action
 * carries, then checks the content state the fragment produces: the same URL and an exact
 * Authorization header. Koin gets homeExtrasModule plus offers, the games repository, the crash
 * reporter and analytics from the signed-in app.
 */
package uk.co.meldenia.app.ui.screens.main.games

import analytics.Analytics
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.di.homeExtrasModule
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.games.GamesRepository
import app.games2.GameContent
import app.home.ActionFragmentDiscoverHomeToGamesWebViewFragment2
import app.offers.OfferRepository
import app.offers.OffersManager
import backend.BackendServer
import backend.SignedInApp
import backend.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.binds
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.components.navigation.CoopNavHostFragment
import uk.co.meldenia.app.ui.screens.main.quadeTra.GamePageHandleMethod

@RunWith(RobolectricTestRunner::class)
class GamesWebViewFragmentTest {
    @get:Rule
    val app = SignedInApp()

    @Test
    fun aGamePageLoadsWithTheMembersGamesTokenInItsHeader() {
        app.signIn()
        startKoin {
            androidContext(app.context)
            modules(homeExtrasModule, module {
                // Bound as both Analytics and AnalyticsState, so either type resolves to one
                // tracker.
                single { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), emptyList())) } binds
                    arrayOf(Analytics::class, AnalyticsState::class)
                single<OfferRepository> { OffersManager(app.api, app.caller) }
                single { GamesRepository(app.api, app.caller) }
                single { app.crashReporter }
            })
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val host = CoopNavHostFragment()
        // commitNow makes the host's navController usable on the following lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The home feed's game card opens the page with its URL and method (HomeFragmentHandler's GamePage).
        val page = System.getProperty(BackendServer.ROOT_URL_PROPERTY) + "games/daily"
        val open = ActionFragmentDiscoverHomeToGamesWebViewFragment2(page, GamePageHandleMethod.HTTP_HEADERS)
        // The graph starts on the games page with the action's arguments, as if the home's game
        // card had navigated there.
        host.navController.setGraph(host.navController.navInflater.inflate(R.xml.nav_graph_main)
            .apply { setStartDestination(R.id.gamesWebViewFragment) }, open.arguments)
        // Running the looper's queue brings up the start fragment, so it can be read as the
        // primary navigation fragment.
        shadowOf(Looper.getMainLooper()).idle()

        val games = host.childFragmentManager.primaryNavigationFragment as GamesWebViewFragment
        // Waits until the content state holds GameContent, because the next line casts it and
        // would throw for any other state.
        idleUntil { games.getState().contentState.value is GameContent }
        val content = games.getState().contentState.value as GameContent
        assertEquals(page, content.url)
        // The header value must match exactly, prefix included.
        assertEquals("Bearer game-100000001", content.additionalHttpHeaders["Authorization"])
    }
}
