package app.home

import android.content.Context
import android.os.Looper
import app.api.CustomerApi
import app.content.link.ContentLinkRepository
import app.moshi.MoshiFactory
import app.nudge.ContentState
import app.nudge.NudgeRepositoryHolder
import app.nudge.NudgeRepositoryOwner
import app.quadetra.CoopLiveCard
import app.quadetra.CoopLivePage
import app.quadetra.FeaturedCard
import app.quadetra.GamePage
import app.quadetra.Header
import app.quadetra.HeaderImage
import app.repository.ApiService
import backend.SignedInApp
import keys.AppConfig
import keys.FeatureFlags
import app.featureflags.FeatureToggles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import uk.co.meldenia.app.engine.models.links.LinkType
import uk.co.meldenia.app.ui.screens.main.quadeTra.GamePageHandleMethod
import wallet.FeatureFlagStore

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val app = SignedInApp()

    @After
    fun stop() = app.server.shutdown()

    @Test
    fun theHomeFeedComesFromTheHomeLinkAndTheBlackForestPopUpOpensOnce() {
        app.signIn()
        // A page addressed by its URL is called there, with the app's Moshi (as ApiServiceFactory does).
        val api = object : ApiService {
            override fun createApi(type: LinkType) = type.url?.let { Retrofit.Builder().baseUrl("$it/")
                .addConverterFactory(MoshiConverterFactory.create(MoshiFactory().createMoshi())).build() } ?: app.api.createApi(type)
            override fun buildLinkClient(type: LinkType) = app.api.buildLinkClient(type)
            override fun customerApi(): CustomerApi = app.api.customerApi()
        }
        val flags = AppConfig(listOf(object : FeatureToggles {
            override fun isEnabled(feature: FeatureFlags) = feature == FeatureFlags.BlackForest
            override fun hasFeature(feature: FeatureFlags) = true
        }))
        val prefs = app.context.getSharedPreferences("home", Context.MODE_PRIVATE)
        val nudges = ContentState()
        val events = mutableListOf<MembershipPopUpEvent>()
        // On the main looper, as the screen's own scope: the events are collected before the view model's work runs.
        fun open(): HomeViewModel = HomeViewModel(ContentLinkRepository(api, app.api, app.links, app.caller),
            NudgeRepositoryOwner(nudges), NudgeRepositoryHolder(nudges), FeatureFlagStore(flags, prefs), CoroutineScope(Dispatchers.Main))
            .also { CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.UNDISPATCHED) { it.events.toList(events) } }

        val home = open()
        idleUntil { home.homeState.value is BraveZoContent }

        val root = app.cache.getHref(LinkType.Root)!!
        val items = (home.homeState.value as BraveZoContent).braveZoItems
        assertEquals(HeaderImage("${root}images/home.png"), items.first())
        assertEquals(Header("What's on"), items[1])
        assertEquals(FeaturedCard("Play and win", "${root}images/game.png", "A game a day",
            GamePage("${root}games/daily", GamePageHandleMethod.HTTP_HEADERS), null, null), items.last())
        assertEquals(CoopLivePage("${root}content/pages/coop-live"), items.filterIsInstance<CoopLiveCard>().single().buttonAction!!.clickAction)
        assertEquals(listOf(MembershipPopUpEvent.BlackForest), events)

        // The pop-up was seen: the next home screen opens none.
        val again = open()
        idleUntil { again.homeState.value is BraveZoContent }
        assertEquals(listOf(MembershipPopUpEvent.BlackForest), events)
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
