/*
 * Checks that choosing a promotion in RalnoRelBottomSheetFragment selects it on the fake back end.
 * The test signs in, refreshes an OffersManager, waits for Success and has PromoOfferStore fetch
 * the promo for offer 2001. It serves both through Koin with offersLegacyModule and shows the
 * sheet with that promo as its ralnoRel argument. It then waits for the add prompt, taps Choose,
 * and waits until the server marks the member's offer 2001 as selected and the sheet shows its
 * confirmation.
 */
package uk.co.meldenia.app.ui.screens.main.offers.promo

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.di.offersLegacyModule
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.offers.OfferRepository
import app.offers.OffersManager
import app.offers.PromoOfferStore
import app.repository.Success
import backend.OffersRoutes
import backend.SignedInApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.Offers
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RalnoRelBottomSheetFragmentTest {
    @get:Rule
    val app = SignedInApp()

    @Test
    fun addToCardSelectsThePromotionAtTheBackEnd() {
        app.signIn()
        val offers = OffersManager(app.api, app.caller)
        offers.refresh()
        val store = PromoOfferStore(offers)
        val promo = runBlocking {
            // first { it is Success } only returns a Success, and the cast gives it that type so
            // responseData can be read.
            val list = withTimeout(10_000) { offers.offersState.first { it is Success } } as Success
            // The !! fails the test at once if the store finds no promo for offer 2001.
            store.fetchPromoOffer((list.responseData as Offers).offers.first { it.id == "2001" })!!
        }
        startKoin { modules(offersLegacyModule, module {
            single<OfferRepository> { offers }
            // The same store instance is served, so the sheet works with the promo fetched above.
            single { store }
            single<AnalyticsState> { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), emptyList())) }
        }) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // The promo goes in as a one-element array under the ralnoRel key.
        val sheet = RalnoRelBottomSheetFragment().apply { arguments = bundleOf("ralnoRel" to arrayOf(promo)) }
        sheet.show(activity.supportFragmentManager, "promo")
        ShadowLooper.idleMainLooper()
        val view = sheet.requireView()
        waitFor(view) { "Add it to your card" in texts(view) }

        tap(view, "Choose")

        // Reads the member's offers held by the server's OffersRoutes; exactly one such route must
        // be registered.
        waitFor(view) { app.server.routes.filterIsInstance<OffersRoutes>().single().offersOf("100000001").first { it.id == "2001" }.selected }
        waitFor(view) { "Offer added" in texts(view) }
    }

    /**
     * Searches the view hierarchy depth-first for the first view implementing RootForTest, the
     * Compose host inside the sheet.
     */
    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * The default root is taken from the view on each call, so the current composition is read;
     * the node's own Text values come first, then its descendants'.
     */
    private fun texts(view: View, node: SemanticsNode = root(view)!!.semanticsOwner.unmergedRootSemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { texts(view, it) }

    /** Clicks the innermost clickable node that shows the text. */
    private fun tap(view: View, text: String) {
        // Children are searched before the node itself, so the deepest match wins over clickable
        // ancestors whose subtree also shows the text.
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::find)
            ?: node.takeIf { SemanticsActions.OnClick in it.config && text in texts(view, it) }
        // Fails with a NullPointerException if no clickable node shows the text.
        find(root(view)!!.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Polls the condition for up to 10 seconds of wall time; each round advances the main looper
     * 100 ms and sleeps 20 ms so work on other threads can deliver results.
     */
    private fun waitFor(view: View, test: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!test() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // On failure, the message lists the texts on screen at that moment.
        assertTrue(texts(view).toString(), test())
    }
}
