package app.offers

import uk.co.meldenia.app.engine.models.RegularOffers

/**
 * Success state of the regular offers.
 */
data class RegularOffersSuccess(val data: RegularOffers) : RegularOffersState() {
    /**
     * Short form used in logs, for example "Success(data=...)".
     */
    override fun toString() = "Success(data=$data)"
}
