/*
 * Taps Choose on the screen that OffersHostScreen sets up, then waits until the tracked events
 * include an OfferSelected2 for offer 1001.
 */
package uk.co.meldenia.app.ui.screens.main.offers.root

import app.events.OfferSelected2
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Choose on the offers host goes through OfferClickHandler: the tracker gets OfferSelected2, which the in-app review counts. */
@RunWith(RobolectricTestRunner::class)
class OfferSelectedEventTest : OffersHostScreen() {
    @Test
    fun chooseSendsTheOfferSelectedEvent() {
        tap("Choose")
        waitFor { tracked.any { it is OfferSelected2 && it.offer.id == "1001" } }
    }
}
