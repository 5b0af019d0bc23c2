/*
 * Calls one of three composables, picked by index, passing each the stored navigator and offer
 * with the composer it receives: OfferRoute for 0, OfferDetailsRoute for 1 and OfferDetailsScreen
 * for any other index. The last argument is always p_2.T applied to the stored changed value ORed
 * with 1.
 */
package app.offer.whatsincluded

import androidx.compose.foundation.lazy.layout.u_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import uk.co.meldenia.app.engine.models.Offer

class WhatsIncludedNavigatorLambda(private val navigator: u_2, private val offer: Offer, private val changed: Int, private val index: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        intValue: Int
    ) {
        when (this.index) {
            0 -> {

                OfferRoute(
                    navigator, offer,
                    composer, p_2.T(changed or 1)
                )
            }
            1 -> {

                OfferDetailsRoute(
                    navigator, offer,
                    composer, p_2.T(changed or 1)
                )
            }
            else -> {

                OfferDetailsScreen(
                    navigator, offer,
                    composer, p_2.T(changed or 1)
                )
            }
        }
    }
}
