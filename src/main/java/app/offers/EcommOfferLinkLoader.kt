/*
 * Fetches offers through an OffersApi built from the owner's API service factory for
 * LinkType.EcommOffer. A new API is created on each call, and both kind branches make the same
 * request.
 */
package app.offers

import app.api.ecomm.OffersApi
import uk.co.meldenia.app.engine.models.links.LinkType

class EcommOfferLinkLoader(
    private val owner: EcommOffersRepositoryImpl,
    private val kind: Int
) {
    suspend operator fun invoke() = when (kind) {
        0 -> owner.apiServiceFactory.createApi(LinkType.EcommOffer).create(OffersApi::class.java).fetchOffers()
        else -> owner.apiServiceFactory.createApi(LinkType.EcommOffer).create(OffersApi::class.java).fetchOffers()
    }
}
