/*
 * Exercises the offers host through helpers inherited from `OffersHostScreen`. After "Choose" is
 * tapped, offer 1001 becomes selected at the back end, the remaining-selections count drops from 2
 * to 1, and the offer's heading leaves the page.
 */
package uk.co.meldenia.app.ui.screens.main.offers.root

import app.offers.RemainingSelectionsCounter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OffersHostFragmentTest : OffersHostScreen() {
    @Test
    fun theHostListsTheMembersOffersAndChooseSelectsOneAtTheBackEnd() {
        assertTrue(texts().containsAll(listOf("Half price bread", "20% off fruit", "What's included", "Choose")))
        // The selections left count the member's chosen regular offers: two may be chosen.
        val counter = GlobalContext.get().get<RemainingSelectionsCounter>()
        assertEquals(2, counter.remainingCount())
        tap("Choose")
        waitFor { stored.first { it.id == "1001" }.selected }
        waitFor { counter.remainingCount() == 1 }
        waitFor { "Half price bread" !in texts() }
    }
}
