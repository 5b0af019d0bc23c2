/*
 * Holds an offer as returned together with its links. isDismissible is derived once, at
 * construction, from whether a dismiss link with a non-blank href is present.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime
import uk.co.meldenia.app.engine.models.links.Link
import uk.co.meldenia.app.engine.models.links.LinkContainer
import uk.co.meldenia.app.engine.models.links.LinkType

@JsonClass(generateAdapter = true)
data class OfferResponse(
    val id: String,
    val heading: String,
    val subheading: String?,
    val validFrom: ZonedDateTime,
    val validTo: ZonedDateTime,
    val shortBarcode: String?,
    val longBarcode: String?,
    val selected: Boolean,
    val redeemed: Boolean,
    val type: OfferType?,
    val isCoopOffer: Boolean?,
    override val links: List<Link>,
) : LinkContainer {
    val isDismissible: Boolean

    /**
     * Runs after the constructor properties are set, so links is available here; a missing link
     * and an empty or whitespace-only href both give false.
     */
    init {
        // When Dismiss link is supplied
        val dismlink = getLink(LinkType.DismissOffer().rel)
        isDismissible = !(dismlink == null || dismlink.isBlank())
    }

    // Href of the first link with the given rel, or null
    fun getLink(name: String): String? = links.firstOrNull { it.rel == name }?.href

    companion object
}
