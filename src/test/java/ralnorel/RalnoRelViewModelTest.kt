/*
 * Tests RalnoRelViewModel's dismissal end to end against the server held by the SignedInApp rule.
 * The test signs in, loads offers, takes the promotion with id 2001, dismisses it, and checks that
 * three views agree. The offers flow must fall to the three remaining ids, and the analytics path
 * must have delivered exactly one dismiss event. The server's own offers route must also no longer
 * hold the promotion for the customer.
 */
package ralnorel

import app.analytics.AnalyticsEventTracker
import app.events.AnalyticsTracker
import app.events.BannerEvents
import app.events.EventTracker
import app.events.GlobalParametersProvider
import app.offers.OffersManager
import app.offers.PromoOfferStore
import app.repository.Success
import backend.SignedInApp
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.meldenia.app.engine.models.Offers

@RunWith(RobolectricTestRunner::class)
class RalnoRelViewModelTest {
    @get:Rule
    val app = SignedInApp()

    @Test
    fun noThanksDismissesThePromotionAtTheBackEndAndReportsIt() = runBlocking {
        app.signIn()
        val offers = OffersManager(app.api, app.caller)
        offers.refresh()
        // Waiting for the first Success ensures the list is loaded before the promotion is looked
        // up in it; the cast then exposes its payload.
        val list = withTimeout(10_000) { offers.offersState.first { it is Success } } as Success
        val store = PromoOfferStore(offers)
        val promo = store.fetchPromoOffer((list.responseData as Offers).offers.first { it.id == "2001" })!!
        val events = mutableListOf<c_2>()
        // The only tracker is a lambda that appends each event, so events records, in order,
        // everything the analytics path emits.
        val analytics = AnalyticsEventTracker(AnalyticsTracker(GlobalParametersProvider(app.session), listOf(EventTracker { event, _ -> events += event })))

        // Dispatchers.Unconfined runs the view model's launched work on the calling thread up to
        // its first suspension, so dismissOffer starts its work at once.
        val viewModel = RalnoRelViewModel(listOf(promo), offers, store, analytics, CoroutineScope(Dispatchers.Unconfined))
        viewModel.dismissOffer()

        val left = withTimeout(10_000) {
            // The filter waits for a list of three, not just any Success, because the earlier
            // Success that still holds 2001 would otherwise match at once.
            offers.offersState.first { ((it as? Success)?.responseData as? Offers)?.offers?.size == 3 }
        }
        assertEquals(listOf("1001", "1002", "1003"), ((left as Success).responseData as Offers).offers.map { it.id })
        assertEquals(listOf(BannerEvents.PROMO_OFFER_DISMISS_CLICKED), events)
        // Reads the server's stored offers for customer 100000001, so the test shows that the
        // dismissal reached the back end and not only the local state.
        assertEquals(listOf("1001", "1002", "1003"), app.server.routes.filterIsInstance<backend.OffersRoutes>().single()
            .offersOf("100000001").map { it.id })
    }
}
