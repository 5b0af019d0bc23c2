/*
 * Checks that the home view model builds its feed from the home link's content. It also checks
 * that the BlackForest membership pop-up event is emitted only the first time the home screen
 * opens. A toggle enables only BlackForest. Both view models are built on the same preferences and
 * content state and append to one event list, and the second screen must add no event.
 */
package app.home

import android.content.Context
import app.content.link.ContentLinkRepository
import app.nudge.ContentState
import app.nudge.NudgeRepositoryHolder
import app.nudge.NudgeRepositoryOwner
import app.quadetra.CoopLiveCard
import app.quadetra.CoopLivePage
import app.quadetra.FeaturedCard
import app.quadetra.GamePage
import app.quadetra.Header
import app.quadetra.HeaderImage
import backend.SignedInApp
import backend.idleUntil
import keys.AppConfig
import keys.FeatureFlags
import app.featureflags.FeatureToggles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.meldenia.app.engine.models.links.LinkType
import uk.co.meldenia.app.ui.screens.main.quadeTra.GamePageHandleMethod
import wallet.FeatureFlagStore

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    @get:Rule
    val app = SignedInApp()

    @Test
    fun theHomeFeedComesFromTheHomeLinkAndTheBlackForestPopUpOpensOnce() {
        app.signIn()
        val api = app.urlPagesApi()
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

        // open starts collecting events with CoroutineStart.UNDISPATCHED, so the collector
        // subscribes at once on the calling thread, before the view model's queued main-looper
        // work runs.
        val home = open()
        idleUntil { home.homeState.value is BraveZoContent }

        // Image and page URLs are expected relative to the cached root href, so the expected
        // values are built from it.
        val root = app.cache.getHref(LinkType.Root)!!
        val items = (home.homeState.value as BraveZoContent).braveZoItems
        assertEquals(HeaderImage("${root}images/home.png"), items.first())
        assertEquals(Header("What's on"), items[1])
        assertEquals(FeaturedCard("Play and win", "${root}images/game.png", "A game a day",
            GamePage("${root}games/daily", GamePageHandleMethod.HTTP_HEADERS), null, null), items.last())
        // Exactly one CoopLiveCard must appear, and its button must open the content page.
        assertEquals(CoopLivePage("${root}content/pages/coop-live"), items.filterIsInstance<CoopLiveCard>().single().buttonAction!!.clickAction)
        assertEquals(listOf(MembershipPopUpEvent.BlackForest), events)

        // The pop-up was seen: the next home screen opens none.
        val again = open()
        idleUntil { again.homeState.value is BraveZoContent }
        // Still a single event, so the second screen emitted no pop-up.
        assertEquals(listOf(MembershipPopUpEvent.BlackForest), events)
    }
}
