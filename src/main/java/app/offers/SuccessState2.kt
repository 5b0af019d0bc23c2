/*
 * Loaded RegularOffersState holding the offers and the wasBonusOffer flag. As a data class, its
 * equality compares both fields.
 */
package app.offers

import uk.co.meldenia.app.engine.models.Offer

data class SuccessState(
    val data: List<Offer>,
    val wasBonusOffer: Boolean
) : RegularOffersState() {

    override fun toString(): String {
        return "Success(data=$data, wasBonusOffer=$wasBonusOffer)"
    }
}
