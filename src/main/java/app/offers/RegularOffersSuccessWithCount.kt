package app.offers

import uk.co.meldenia.app.engine.models.RegularOffers

/**
 * Success state of the regular offers with the selected offers count.
 */
data class RegularOffersSuccessWithCount(
    val data: RegularOffers,
    val selectedCount: Int,
) : RegularOffersResult() {
    /**
     * The count is always present here, unlike in the loading variant.
     */
    override fun toString() = "Success(data=$data, selectedCount=$selectedCount)"
}
