/*
 * Opens the offers host through OffersHostScreen and checks the listed offers and buttons, then
 * taps Choose and waits until the test server marks offer 1001 selected and Half price bread
 * leaves the screen.
 */
package uk.co.meldenia.app.ui.screens.main.offers.root

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OffersHostFragmentTest : OffersHostScreen() {
    @Test
    fun theHostListsTheMembersOffersAndChooseSelectsOneAtTheBackEnd() {
        assertTrue(texts().containsAll(listOf("Half price bread", "20% off fruit", "What's included", "Choose")))
        tap("Choose")
        // The server-side check comes first; the list is re-checked only after that state has
        // changed.
        waitFor { stored.first { it.id == "1001" }.selected }
        waitFor { "Half price bread" !in texts() }
    }
}
