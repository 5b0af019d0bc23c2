/*
 * Follows the wallet banner's route into the events hub and on to an event's ticket page, in
 * Robolectric. Koin gets coopLiveModule plus a pages API, a caller and a content link repository
 * from the signed-in app. The test starts the nav graph on the hub with the banner action's
 * arguments, waits for the event texts, taps the ticket button, confirms in the Compose dialog and
 * polls the view tree for the WebView whose load it checks.
 */
package uk.co.meldenia.app.ui.screens.main.cooplive

import analytics.Analytics
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.analytics.AnalyticsEventTracker
import app.content.link.ContentLinkRepository
import app.di.coopLiveModule
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.repository.ApiService
import app.repository.ServiceCaller
import app.wallet.WalletToCoopLiveAction
import androidx.compose.ui.node.RootForTest
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import backend.BackendServer
import backend.SignedInApp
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.account.click
import uk.co.meldenia.app.ui.screens.main.account.page
import uk.co.meldenia.app.ui.screens.main.account.waitForText
import uk.co.meldenia.app.ui.components.navigation.CoopNavHostFragment

@RunWith(RobolectricTestRunner::class)
class CoopLiveHomeFragmentTest {
    @get:Rule
    val app = SignedInApp()

    @Test
    fun theWalletsBannerOpensTheHubsEventsAndAnEventsTicketsOpenTicketmaster() {
        app.signIn()
        val api = app.urlPagesApi(app.contentApi)
        startKoin {
            androidContext(app.context)
            modules(coopLiveModule, module {
                // Registered under its own type and, through binds, also resolvable as Analytics.
                single { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), emptyList())) } binds arrayOf(Analytics::class)
                single<ApiService> { api }
                single<ServiceCaller> { app.caller }
                // Built from the same pages API as the ApiService above, so both serve content
                // from app.contentApi.
                single { ContentLinkRepository(api, app.api, app.links, app.caller) }
            })
        }
        // The wallet's Co-op Live banner opens the hub with no page of its own: the events come from the events link.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = CoopNavHostFragment()
        // commitNow attaches the host synchronously, so its navController is ready on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The graph starts on the hub, and the banner action's arguments become the start
        // destination's arguments.
        host.navController.setGraph(host.navController.navInflater.inflate(R.xml.nav_graph_main)
            .apply { setStartDestination(R.id.coopLiveHomeFragment) }, WalletToCoopLiveAction(true).arguments)
        ShadowLooper.idleMainLooper()
        val hub = host.page as CoopLiveHomeFragment
        listOf("Co-op Live", "Presale tickets for members", "The Big Band", "Co-op Live arena", "Comedy Night").forEach { hub.waitForText(it) }

        // Tickets ask first, then open the event's page on Ticketmaster's web screen with the app's parameters and referer.
        hub.click("Get tickets")
        clickInDialog("Continue")
        // Polls without sleeping for up to 10 seconds; if no WebView appears, web!! throws and
        // fails the test.
        val end = System.currentTimeMillis() + 10_000
        var web: WebView? = null
        while (web == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            web = findWebView(hub.requireView())
        }
        val loaded = shadowOf(web!!)
        // The shadow records the WebView's last loaded URL and the extra headers sent with that
        // load, and both are compared exactly.
        assertEquals(System.getProperty(BackendServer.ROOT_URL_PROPERTY) + "ticketmaster/the-big-band?did=YOUR_DID&brand=samplearena", loaded.lastLoadedUrl)
        assertEquals("app.retailer.example", loaded.lastAdditionalHttpHeaders["X-TMReferer"])
    }

    /**
     * Finds the first Compose root in the latest dialog and takes the first semantics node, in
     * depth-first order, whose text list holds exactly the given text. It then walks up from that
     * node, the node itself included, to the first one with a click action and invokes it. No
     * match throws NoSuchElementException.
     */
    private fun clickInDialog(text: String) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView.let(::composeRoot)!!
        // Flattens the unmerged tree, so texts inside merged clickable parents still appear on
        // their own nodes.
        fun all(node: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        val node = all(root.semanticsOwner.unmergedRootSemanticsNode)
            .first { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Depth-first search that returns the first RootForTest in child order, or null when there is
     * none.
     */
    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * The same depth-first search, for the first WebView.
     */
    private fun findWebView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }
}
