/*
 * Before each offers-host test, this sets up a signed-in app, a Koin graph for the offers screens,
 * and an activity whose CoopNavHostFragment starts the main graph at the offers host. It then
 * waits until the member's offers are on screen. Subclasses read the Compose tree under the host's
 * view with texts, act on it with tap, and poll with waitFor, which also runs the main looper. The
 * order in openTheOffersHost matters: sign-in comes before any API call, Koin before the fragment
 * asks for its dependencies, and the offers are loaded before the host is shown.
 */
package uk.co.meldenia.app.ui.screens.main.offers.root

import analytics.Analytics
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.di.NotificationTopics
import app.di.offersModule
import app.events.AnalyticsTracker
import app.events.EventTracker
import app.events.GlobalParametersProvider
import app.offers.EcommOffersRepository
import app.offers.EcommOffersRepositoryImpl
import app.offers.OfferRepository
import app.offers.OffersFlagHolder
import app.offers.OffersManager
import app.offers.PromoOfferStore
import app.offers.RegularOffersCache
import app.offers.WalletOffersFlag
import app.salesforce.AllTopicsProvider
import app.salesforce.TopicsProvider
import app.storage.NotificationStorage
import backend.OffersRoutes
import backend.SignedInApp
import com.bumptech.glide.c_2
import keys.AppConfig
import keys.AppConfig2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.components.navigation.CoopNavHostFragment
import java.util.concurrent.TimeUnit

/** The offers host on nav_graph_main for a signed-in member, with their offers loaded; what the host tests share. */
abstract class OffersHostScreen {
    @get:Rule
    val app = SignedInApp()
    /**
     * This reads the test server's stored offers for "100000001" again on every access, so tests
     * see changes the app made. single() fails unless exactly one OffersRoutes is registered.
     */
    protected val stored get() = app.server.routes.filterIsInstance<OffersRoutes>().single().offersOf("100000001")
    /**
     * Set once the host fragment has its view; reading it before openTheOffersHost has run throws.
     */
    private lateinit var view: View
    /** The events that the app's event tracker was given. */
    protected val tracked = mutableListOf<c_2>()

    @Before
    fun openTheOffersHost() {
        app.signIn()
        // The one OffersManager is both the repository Koin hands out and the instance refreshed
        // below, so the screen sees the loaded data.
        val offers = OffersManager(app.api, app.caller)
        startKoin { modules(offersModule, module {
            single<OfferRepository> { offers }
            single { RegularOffersCache(get()) }
            single { PromoOfferStore(get()) }
            single<AppConfig2> { AppConfig(emptyList()) }
            single { WalletOffersFlag(get()) }
            single { OffersFlagHolder() }
            single { NotificationStorage(app.context.getSharedPreferences("notifications", Context.MODE_PRIVATE)) }
            single<TopicsProvider>(named(NotificationTopics.ALL_TOPICS)) { AllTopicsProvider() }
            single<EcommOffersRepository> { EcommOffersRepositoryImpl(app.api, app.caller, app.context.getSharedPreferences("offers", Context.MODE_PRIVATE)) }
            // Every event the tracker receives is appended to tracked. The single instance is
            // bound as Analytics and as AnalyticsState, so both lookups share it.
            single { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), listOf(EventTracker { event, _ -> tracked += event }))) } binds
                arrayOf(Analytics::class, AnalyticsState::class)
        }) }
        // The list is shown as loaded when the host opens.
        offers.refresh()
        // Blocks until the cache emits its first non-null list. withTimeout throws after 10 000 ms
        // if no such value comes.
        runBlocking { withTimeout(10_000) { GlobalContext.get().get<RegularOffersCache>().regularOffers.first { it != null } } }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set on the activity before any fragment view is inflated in it.
        activity.setTheme(R.style.AppTheme)
        val host = CoopNavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The start destination is changed before the graph is set, so the host opens directly at
        // the offers host.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph_main)
            .apply { setStartDestination(R.id.offersHostFragment) }
        // Runs the pending main-looper work so the navigation's fragment transaction completes and
        // the destination has a view.
        ShadowLooper.idleMainLooper()
        // The primary navigation fragment is the current destination's fragment; the cast fails if
        // it is not an OffersHostFragment.
        view = (host.childFragmentManager.primaryNavigationFragment as OffersHostFragment).requireView()
        // Returns only after the loaded offers have rendered, so every test starts from the listed
        // offers.
        waitFor { "Half price bread" in texts() }
    }

    /**
     * Depth-first search for the first view that is a Compose root, checking a view before its
     * children. It returns null when none is found.
     */
    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * The unmerged tree keeps each text and each clickable as its own node. The !! throws if the
     * host view has no Compose root.
     */
    protected fun rootNode() = root(view)!!.semanticsOwner.unmergedRootSemanticsNode

    /**
     * Collects every Text value in the subtree in pre-order, the node's own texts first; one node
     * may hold several.
     */
    protected fun texts(node: SemanticsNode = rootNode()): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap(::texts)

    /** Clicks the innermost clickable node that shows the text. */
    protected fun tap(text: String) {
        // Children are searched first, so the deepest clickable whose subtree shows the text wins
        // over its clickable ancestors. For example, a Choose button inside a clickable offer card
        // is picked, not the card.
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::find)
            ?: node.takeIf { SemanticsActions.OnClick in it.config && text in texts(it) }
        // Throws if no clickable node shows the text or its OnClick has no action. Idling
        // afterwards runs the click's main-thread work.
        find(rootNode())!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Polls test for up to 10 s, idling the main looper 100 ms per round and sleeping 20 ms so
     * background threads can progress. On timeout the assertion fails with the current screen
     * texts as its message.
     */
    protected fun waitFor(test: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!test() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(texts().toString(), test())
    }
}
