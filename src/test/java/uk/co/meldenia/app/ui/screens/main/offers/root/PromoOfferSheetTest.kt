/*
 * Scrolls the offers host list down to the bonus offer row, opens its sheet, taps Dismiss, and
 * waits until the test server no longer stores offer 2001.
 */
package uk.co.meldenia.app.ui.screens.main.offers.root

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromoOfferSheetTest : OffersHostScreen() {
    @Test
    fun dismissOnThePromoSheetRejectsThePromotionAtTheBackEnd() {
        fun list(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.ScrollBy in it.config } ?: node.children.firstNotNullOfOrNull(::list)
        // Finds the first scrollable node, parent before children, and scrolls it 2000 px down so
        // the lower row is composed and shown.
        list(rootNode())!!.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
        waitFor { "Bonus offer · More offers" in texts() }
        tap("Bonus offer · More offers")
        waitFor { "Add it to your card" in texts() }
        tap("Dismiss")
        waitFor { stored.none { it.id == "2001" } }
    }
}
