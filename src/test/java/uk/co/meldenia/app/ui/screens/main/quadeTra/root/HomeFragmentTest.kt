/*
 * Builds the home tab with a HomeViewModel from Koin over the test server's content pages and a
 * ContentState that holds one nudge. It checks that the nudge is the feed's second item, and that
 * handling it through HomeFragmentHandler removes it while navigation stays on the home tab.
 * NudgeRepositoryOwner and NudgeRepositoryHolder are both built over the same ContentState
 * instance. feed reads the view model's current state each time it is called.
 */
package uk.co.meldenia.app.ui.screens.main.quadeTra.root

import analytics.Analytics
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.idleUntil
import uk.co.meldenia.app.ui.components.navigation.CoopNavHostFragment
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.content.link.ContentLinkRepository
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.home.BraveZoContent
import app.home.HomeFragmentHandler
import app.home.HomeViewModel
import app.nudge.ContentState
import app.nudge.NudgeRepositoryHolder
import app.nudge.NudgeRepositoryOwner
import app.quadetra.Nudge
import backend.SignedInApp
import keys.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.binds
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.meldenia.app.R
import wallet.FeatureFlagStore

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @get:Rule
    val app = SignedInApp()

    @Test
    fun theHomeTabShowsTheFeedAndADismissedNudgeLeavesIt() {
        app.signIn()
        val api = app.urlPagesApi()
        // The nudge is set before the view model exists, so it is already in the state the view
        // model starts from.
        val nudges = ContentState().apply { nudgesState.value = listOf(Nudge(label = "Choose your cause")) }
        startKoin {
            modules(module {
                single { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), emptyList())) } binds
                    arrayOf(Analytics::class, AnalyticsState::class)
                viewModel {
                    // The trailing null is passed for the view model's last constructor parameter.
                    HomeViewModel(ContentLinkRepository(api, app.api, app.links, app.caller), NudgeRepositoryOwner(nudges),
                        NudgeRepositoryHolder(nudges), FeatureFlagStore(AppConfig(emptyList()),
                            app.context.getSharedPreferences("home", Context.MODE_PRIVATE)), null)
                }
            })
        }
        // The theme is set on the activity before setup creates its views, so themed attributes
        // resolve.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val host = CoopNavHostFragment()
        // commitNow adds the host synchronously, so its navController exists for the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph_main).apply { setStartDestination(R.id.nav_home) }
        // Runs the pending main-looper tasks so the start destination's fragment is created.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails if the start destination's fragment is not a HomeFragment.
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        // The feed is read only once the view model has reached its content state.
        idleUntil { home.viewModel().homeState.value is BraveZoContent }
        val feed = { (home.viewModel().homeState.value as BraveZoContent).braveZoItems }
        // The nudge sits at index 1, after the feed's first item.
        assertEquals(Nudge(label = "Choose your cause"), feed()[1])

        // The nudge's dismiss takes it out of the feed, also after another nudge was dismissed.
        HomeFragmentHandler(home, 1).invoke("other")
        // Both handlers act on feed position 1. The test expects only the showCause call, made
        // after other, to remove the nudge.
        HomeFragmentHandler(home, 1).invoke("showCause")
        idleUntil { feed().none { it is Nudge } }
        // Handling the nudge must not navigate away from the home tab.
        assertEquals(R.id.nav_home, host.navController.currentDestination?.id)
    }
}
