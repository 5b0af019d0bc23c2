/*
 * Top-level offers payload holding per-type selection limits, the offers and links, with each
 * offer exposed as a child link container.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass
import uk.co.meldenia.app.engine.models.links.Link
import uk.co.meldenia.app.engine.models.links.LinkContainer

@JsonClass(generateAdapter = true)
internal data class OffersResponse(
    val maximumSelectionsByOfferType: Map<OfferType, Int>,
    val offers: List<OfferResponse>,
    override val links: List<Link>,
) : LinkContainer {
    /**
     * Returns the offers list itself, so every OfferResponse is walked as a nested LinkContainer.
     */
    override val subLinkContainers: List<LinkContainer>
        get() = offers
}
