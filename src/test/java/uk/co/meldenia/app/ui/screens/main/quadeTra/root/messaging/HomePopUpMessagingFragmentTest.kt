package uk.co.meldenia.app.ui.screens.main.quadeTra.root.messaging

import analytics.Analytics
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.api.CustomerApi
import app.content.link.ContentLinkRepository
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.featureflags.FeatureToggles
import app.home.HomeViewModel
import app.moshi.MoshiFactory
import app.nudge.ContentState
import app.nudge.NudgeRepositoryHolder
import app.nudge.NudgeRepositoryOwner
import app.repository.ApiService
import backend.SignedInApp
import keys.AppConfig
import keys.FeatureFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.binds
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.links.LinkType
import uk.co.meldenia.app.ui.components.navigation.CoopNavHostFragment
import wallet.FeatureFlagStore

@RunWith(RobolectricTestRunner::class)
class HomePopUpMessagingFragmentTest {
    private val app = SignedInApp()

    @After
    fun stop() {
        stopKoin()
        app.server.shutdown()
    }

    @Test
    fun theBlackForestPopUpOpensOnceOverTheHomeTabAndBackClosesIt() {
        app.signIn()
        val prefs = app.context.getSharedPreferences("home", Context.MODE_PRIVATE)
        val blackForest = object : FeatureToggles {
            override fun isEnabled(feature: FeatureFlags) = feature == FeatureFlags.BlackForest
            override fun hasFeature(feature: FeatureFlags) = true
        }
        // A page addressed by its URL is called there, with the app's Moshi (as ApiServiceFactory does).
        val api = object : ApiService {
            override fun createApi(type: LinkType) = type.url?.let { Retrofit.Builder().baseUrl("$it/")
                .addConverterFactory(MoshiConverterFactory.create(MoshiFactory().createMoshi())).build() } ?: app.api.createApi(type)
            override fun buildLinkClient(type: LinkType) = app.api.buildLinkClient(type)
            override fun customerApi(): CustomerApi = app.api.customerApi()
        }
        startKoin {
            modules(module {
                single { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), emptyList())) } binds
                    arrayOf(Analytics::class, AnalyticsState::class)
                viewModel {
                    val nudges = ContentState()
                    HomeViewModel(ContentLinkRepository(api, app.api, app.links, app.caller), NudgeRepositoryOwner(nudges),
                        NudgeRepositoryHolder(nudges), FeatureFlagStore(AppConfig(listOf(blackForest)), prefs), null)
                }
            })
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val host = CoopNavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph_main).apply { setStartDestination(R.id.nav_home) }

        idleUntil { host.navController.currentDestination?.id == R.id.homePopUpMessagingFragment }
        assertTrue(prefs.getBoolean("has_seen_black_forest_pop_up", false))
        val popUp = host.childFragmentManager.fragments.filterIsInstance<HomePopUpMessagingFragment>().single()
        idleUntil { popUp.dialog?.isShowing == true }

        // Back runs the pop-up's close action, which dismisses it.
        popUp.requireDialog().onBackPressed()
        idleUntil { host.navController.currentDestination?.id == R.id.nav_home }
        assertEquals(R.id.nav_home, host.navController.currentDestination?.id)
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("no outcome in time")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
