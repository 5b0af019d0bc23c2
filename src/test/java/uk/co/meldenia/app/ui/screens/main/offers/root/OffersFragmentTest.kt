/*
 * Drives `OffersFragment` in a Robolectric activity against the server held by the signed-in rule.
 * Koin is started with the legacy offers module plus an `OfferRepository` on that server, an empty
 * ecomm repository and one analytics tracker. The test waits for the ADD page to list three offer
 * headings and clicks the info button on one offer's card. It then polls until the back end no
 * longer stores that offer and its heading has left the page.
 */
package uk.co.meldenia.app.ui.screens.main.offers.root

import analytics.Analytics
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsEventTracker
import app.analytics.AnalyticsState
import app.di.offersLegacyModule
import app.events.AnalyticsTracker
import app.events.GlobalParametersProvider
import app.offers.EcommOffersRepository
import app.offers.OfferRepository
import app.offers.OffersManager
import app.repository.Result
import backend.SignedInApp
import cause.CauseFragmentViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import offers.OfferViewHolder
import org.junit.Assert.assertEquals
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
import backend.OffersRoutes
import uk.co.meldenia.app.R
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OffersFragmentTest {
    @get:Rule
    val app = SignedInApp()

    @Test
    fun theAddPageListsTheMembersOffersAndDismissingOneRejectsItAtTheBackEnd() {
        // Sign-in comes first, so the repository and analytics built below use a signed-in
        // session.
        app.signIn()
        startKoin { modules(offersLegacyModule, module {
            single<OfferRepository> { OffersManager(app.api, app.caller) }
            // The ecomm offer codes are no part of this screen's job: none are loaded.
            single<EcommOffersRepository> { object : EcommOffersRepository {
                override val offersState = MutableStateFlow<Result?>(null)
                override fun refresh() = Unit
            } }
            // One tracker instance is bound under both `AnalyticsState` and `Analytics`, so both
            // names resolve to the same object.
            single { AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), emptyList())) } binds arrayOf(AnalyticsState::class, Analytics::class)
        }) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the fragment is added, so its views inflate with the app's
        // attributes.
        activity.setTheme(R.style.AppTheme)
        val fragment = OffersFragment()
        // `commitNow` attaches the fragment synchronously, so `currentFragment` can be polled at
        // once.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The ADD page shows first, with the member's offers that are not on the card.
        waitFor { (fragment.currentFragment as? CauseFragmentViewModel)?.view?.let { headings(it) }.orEmpty().containsAll(listOf("Half price bread", "20% off fruit", "Free coffee")) }
        val page = fragment.currentFragment as CauseFragmentViewModel

        val list = page.binding.binding.offersList
        // Only the cards attached as children are searched. `single` throws if no card, or more
        // than one card, carries this heading.
        val card = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as OfferViewHolder }
            .single { it.binding.headingText.text == "Half price bread" }
        // A loaded offer's card hides the placeholder.
        assertEquals(View.INVISIBLE, card.binding.placeholder.visibility)
        card.binding.infoButton.performClick()

        // These are the stored offers of member 100000001 on the server route.
        val stored = app.server.routes.filterIsInstance<OffersRoutes>().single().offersOf("100000001")
        // Both checks must hold together: offer 1001 has left the back end and its heading has
        // left the page.
        waitFor { stored.none { it.id == "1001" } && "Half price bread" !in headings(page.requireView()) }
    }

    /**
     * Walks the view tree depth-first and collects the text of every view whose id is
     * `headingText`.
     */
    private fun headings(view: View): List<String> =
        if (view.id == R.id.headingText) listOf((view as TextView).text.toString())
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { headings(group.getChildAt(it)) } }.orEmpty()

    /**
     * Polls for up to 10 s. Each round runs 100 ms of main-looper time, then sleeps 20 ms so work
     * on other threads can progress. The final assert runs the test again, so a timeout fails the
     * test.
     */
    private fun waitFor(test: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!test() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(test())
    }
}
