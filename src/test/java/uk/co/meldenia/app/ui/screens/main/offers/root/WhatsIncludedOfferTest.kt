/*
 * Taps What's included on the offers host and waits for the offer's usage line and its included
 * and excluded item lines to appear.
 */
package uk.co.meldenia.app.ui.screens.main.offers.root

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WhatsIncludedOfferTest : OffersHostScreen() {
    @Test
    fun whatsIncludedShowsTheOffersIncludedAndExcludedItems() {
        tap("What's included")
        waitFor { texts().containsAll(listOf("One use per visit.", "• Half price bread", "• Alcohol")) }
    }
}
