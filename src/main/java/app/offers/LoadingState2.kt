/*
 * RegularOffersState for the loading phase, holding cached offers, which may be null.
 */
package app.offers

import uk.co.meldenia.app.engine.models.Offer

data class LoadingState(internal val cache: List<Offer>?) : RegularOffersState() {

    override fun toString(): String {
        return "Loading(cache=$cache)"
    }
}
