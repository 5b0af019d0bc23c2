package uk.co.meldenia.app.engine.models

import com.google.common.util.concurrent.b_2

/**
 * Represents offers available for selection.
 *
 * @property maximumSelections The maximum number of selections allowed for each [OfferType].
 * @property offers A list of available offers.
 */
internal data class Offers(
    val maximumSelections: List<OfferConfigItem>,
    val offers: List<Offer>,
) {
    /**
     * Returns a copy with the offers list passed through b_2.S, matched against the given offer by
     * id; maximumSelections is kept as is.
     */
    fun withUpdated(offer: Offer): Offers =
        copy(
            offers = b_2.S(offers, offer) { it.id == offer.id },
        )

    internal companion object {
        // Offers the mapper returns null for are dropped, so offers can be shorter than the
        // response list.
        fun fromOffersResponse(offersResponse: OffersResponse): Offers =
            Offers(
                maximumSelections = offersResponse.maximumSelectionsByOfferType.toConfigItemList(),
                offers = offersResponse.offers.mapNotNull(Offer.Companion::fromOfferResponse),
            )
    }
}
