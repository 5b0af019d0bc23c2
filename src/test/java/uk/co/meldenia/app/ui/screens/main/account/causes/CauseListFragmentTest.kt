/*
 * Chooses a cause from the Compose cause list and checks that the server records it as the
 * member's cause. startCauseScreens prepares the screens for the rule's app before each test.
 */
package uk.co.meldenia.app.ui.screens.main.account.causes

import backend.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.account.click
import uk.co.meldenia.app.ui.screens.main.account.openComposePage
import uk.co.meldenia.app.ui.screens.main.account.page
import uk.co.meldenia.app.ui.screens.main.account.waitForText

@RunWith(RobolectricTestRunner::class)
class CauseListFragmentTest {
    @get:Rule
    val app = SignedInApp()

    @Before
    fun setUp() = startCauseScreens(app)

    @Test
    fun aCauseChosenFromTheListIsTheMembersCause() {
        val page = openComposePage(R.id.causeListFragment).page
        page.waitForText("Hillside Youth Club")
        // The button's label includes the cause's name, so the click targets that cause's row.
        page.click("Choose Hillside Youth Club")
        page.waitForText("Your chosen cause")
        // Exactly one selection must be recorded, and its value must be the id expected for the
        // cause that was clicked.
        assertEquals(102, app.server.causes.selections.values.single())
    }
}
