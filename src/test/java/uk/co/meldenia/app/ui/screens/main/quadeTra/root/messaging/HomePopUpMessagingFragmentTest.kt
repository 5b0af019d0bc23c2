/*
 * Opens the home tab with a feature-flag store in which only BlackForest is enabled. It checks
 * that the home moves to the pop-up destination without any test action, records the pop-up as
 * seen in the home preferences, and shows the dialog, and that back then returns to the home tab.
 * The same SharedPreferences instance goes to the FeatureFlagStore and is read by the test, so the
 * stored flag is checked directly.
 */
package uk.co.meldenia.app.ui.screens.main.quadeTra.root.messaging

import analytics.Analytics
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.content.link.ContentLinkRepository
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.featureflags.FeatureToggles
import app.home.HomeViewModel
import app.nudge.ContentState
import app.nudge.NudgeRepositoryHolder
import app.nudge.NudgeRepositoryOwner
import backend.SignedInApp
import backend.idleUntil
import keys.AppConfig
import keys.FeatureFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.binds
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.components.navigation.CoopNavHostFragment
import wallet.FeatureFlagStore

@RunWith(RobolectricTestRunner::class)
class HomePopUpMessagingFragmentTest {
    @get:Rule
    val app = SignedInApp()

    @Test
    fun theBlackForestPopUpOpensOnceOverTheHomeTabAndBackClosesIt() {
        app.signIn()
        val prefs = app.context.getSharedPreferences("home", Context.MODE_PRIVATE)
        val blackForest = object : FeatureToggles {
            // isEnabled is true only for BlackForest, while hasFeature reports every flag as
            // present.
            override fun isEnabled(feature: FeatureFlags) = feature == FeatureFlags.BlackForest
            override fun hasFeature(feature: FeatureFlags) = true
        }
        val api = app.urlPagesApi()
        startKoin {
            modules(module {
                single { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), emptyList())) } binds
                    arrayOf(Analytics::class, AnalyticsState::class)
                viewModel {
                    // Each view model gets a new, empty ContentState, shared by its owner and
                    // holder, so the feed holds no nudges.
                    val nudges = ContentState()
                    HomeViewModel(ContentLinkRepository(api, app.api, app.links, app.caller), NudgeRepositoryOwner(nudges),
                        NudgeRepositoryHolder(nudges), FeatureFlagStore(AppConfig(listOf(blackForest)), prefs), null)
                }
            })
        }
        // The theme is set before setup creates the activity's views.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val host = CoopNavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph_main).apply { setStartDestination(R.id.nav_home) }

        // The test never navigates; the home reaches the pop-up destination by itself.
        idleUntil { host.navController.currentDestination?.id == R.id.homePopUpMessagingFragment }
        // The seen flag is already stored by the time the pop-up destination is current.
        assertTrue(prefs.getBoolean("has_seen_black_forest_pop_up", false))
        // single fails unless the host holds exactly one pop-up fragment.
        val popUp = host.childFragmentManager.fragments.filterIsInstance<HomePopUpMessagingFragment>().single()
        // The dialog may not be showing yet when the destination changes, so this waits for
        // isShowing before pressing back.
        idleUntil { popUp.dialog?.isShowing == true }

        // Back runs the pop-up's close action, which dismisses it.
        popUp.requireDialog().onBackPressed()
        // Waits for the dismissal's navigation back to the home tab.
        idleUntil { host.navController.currentDestination?.id == R.id.nav_home }
        assertEquals(R.id.nav_home, host.navController.currentDestination?.id)
    }
}
