package app.offers

import uk.co.meldenia.app.engine.models.RegularOffers

/**
 * Loading state of the regular offers, with the cached result and the selected offers count if known.
 */
data class RegularOffersLoadingWithCount(
    val cache: RegularOffers?,
    val selectedCount: Int?,
) : RegularOffersResult() {
    /**
     * Either field may be null when it is not yet known.
     */
    override fun toString() = "Loading(cache=$cache, selectedCount=$selectedCount)"
}
