package app.offers

import uk.co.meldenia.app.engine.models.RegularOffers

/**
 * Loading state of the regular offers, with the cached result if there is one.
 */
data class RegularOffersLoading(val cache: RegularOffers?) : RegularOffersState() {
    /**
     * Prints the cache without the class-name prefix.
     */
    override fun toString() = "Loading(cache=$cache)"
}
