/*
 * Calls WhatsIncludedScreen for index 0 and WhatsIncludedContent for any other index, passing the
 * stored state and interactions with the given composer and p_2.T of the stored changed value ORed
 * with 1.
 */
package app.offer.whatsincluded

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2

class WhatsIncludedScreenLambda(private val state: OfferUiState, private val interactions: WhatsIncludedOfferScreenInteractions, private val changed: Int, private val index: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        intValue: Int
    ) {
        when (this.index) {
            0 -> {
                WhatsIncludedScreen(
                    state, interactions, composer,
                    p_2.T(changed or 1)
                )
            }
            else -> {
                WhatsIncludedContent(
                    state, interactions, composer,
                    p_2.T(changed or 1)
                )
            }
        }
    }
}
