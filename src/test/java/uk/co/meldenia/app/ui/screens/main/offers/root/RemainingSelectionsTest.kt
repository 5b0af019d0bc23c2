package uk.co.meldenia.app.ui.screens.main.offers.root

import app.offers.RemainingSelectionsCounter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The selections left (RemainingSelectionsCounter) count the member's chosen regular offers: two may be chosen. */
@RunWith(RobolectricTestRunner::class)
class RemainingSelectionsTest : OffersHostScreen() {
    @Test
    fun aChosenOfferTakesOneOfTheMembersTwoSelections() {
        val counter = GlobalContext.get().get<RemainingSelectionsCounter>()
        assertEquals(2, counter.remainingCount())
        tap("Choose")
        waitFor { counter.remainingCount() == 1 }
    }
}
