/*
 * Runs the cause list's filter flow through the Compose helpers. It opens the list and the filter,
 * chooses a category, applies it, and checks that a cause from another category is gone.
 * startCauseScreens prepares the screens for the rule's signed-in app before each test.
 */
package uk.co.meldenia.app.ui.screens.main.account.causes

import backend.SignedInApp
import org.junit.Assert.assertFalse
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
class CauseFilterTest {
    @get:Rule
    val app = SignedInApp()

    @Before
    fun setUp() = startCauseScreens(app)

    @Test
    fun theFilterShowsTheCausesOfTheChosenCategory() {
        val page = openComposePage(R.id.causeListFragment).page
        page.waitForText("Riverside Food Bank")
        // Each waitForText both waits for the next state and fails, listing the shown texts, if
        // that state never comes within 10 s.
        page.click("Filter")
        page.waitForText("Environment")
        page.click("Environment")
        page.waitForText("Environment (chosen)")
        page.click("See these causes")
        page.waitForText("Filter applied: Environment")
        val shown = page.waitForText("Meadow Tree Trust")
        // The last waitForText returned every text on the screen at that moment, so this checks
        // that the cause is absent from the filtered list.
        assertFalse(shown.toString(), "Riverside Food Bank" in shown)
    }
}
