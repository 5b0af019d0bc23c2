package ralnorel

import app.button.PromoCallback
import uk.co.meldenia.app.engine.models.PromoOffer

/**
 * Collection of variables contained in the state flow, representing the entire internal state
 * of the view model.
 *
 * @param promoOffer The promo offer that this view model is displaying
 * @param addOfferButtonState State of the add offer button
 * @param showGenericError Whether the generic error message should be shown
 */
data class RalnoRelState(
    val promoOffer: PromoOffer,
    val addOfferButtonState: PromoCallback,
    val showGenericError: Boolean
) {
    /**
     * Written out by hand so the text starts with "State(" rather than the class name.
     */
    override fun toString(): String =
        "State(promoOffer=" + promoOffer + ", addOfferButtonState=" + addOfferButtonState +
            ", showGenericError=" + showGenericError + ")"
}
