/*
 * Renders the themed content for a promo offer display state: q casts currentState to
 * PromoOfferDisplayState, builds a RalnoRelContent2 from color, the offer and its button state,
 * wraps it with Q.f_2.b using the composer, and passes that to Theme along with the offer's modal
 * config. The two branches differ only in the content variant number, the numeric key and the type
 * the owner is cast to.
 */
package ralnorel

import androidx.compose.runtime.Composer
import app.ui.composables.RalnoRelContent2
import uk.co.meldenia.app.engine.models.Theme
import uk.co.meldenia.app.ui.screens.main.offers.promo.RalnoRelBottomSheetFragment

/**
 * variant selects which composable content is built; 0 expects owner to be the fragment, any other
 * value expects RalnoRelScreenInteractions, and a wrong owner type throws ClassCastException.
 */
class RalnoRelAnimatedContent(
    private val color: Long,
    private val owner: Any,
    private val variant: Int,
) : I7.d_2 {
    override fun q(scope: Any, currentState: Any, composer: Any, changed: Any): Any {
        when (variant) {
            0 -> {
                // A currentState of any other type throws ClassCastException here, in either
                // branch.
                val state = currentState as PromoOfferDisplayState
                val offer = state.offer
                Theme(
                    offer.additionalContent.modal,
                    Q.f_2.b(
                        composer as Composer,
                        -1254739381,
                        RalnoRelContent2(1, color, owner as RalnoRelBottomSheetFragment, offer, state.buttonState),
                    ),
                    composer,
                    48,
                )
            }

            else -> {
                val state = currentState as PromoOfferDisplayState
                val offer = state.offer
                Theme(
                    offer.additionalContent.modal,
                    Q.f_2.b(
                        composer as Composer,
                        1522316118,
                        RalnoRelContent2(2, color, offer, state.buttonState, owner as RalnoRelScreenInteractions),
                    ),
                    composer,
                    48,
                )
            }
        }
        // The result is always Unit, whichever branch ran.
        return Unit
    }
}
