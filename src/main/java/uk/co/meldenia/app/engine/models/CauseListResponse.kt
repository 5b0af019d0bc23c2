/*
 * Holds a list of causes plus its own links, and hands the causes to LinkContainer as nested
 * containers through subLinkContainers.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass
import uk.co.meldenia.app.engine.models.links.Link
import uk.co.meldenia.app.engine.models.links.LinkContainer

@JsonClass(generateAdapter = true)
public data class CauseListResponse(
    val causes: List<CauseResponse>,
    override val links: List<Link>,
) : LinkContainer {
    override val subLinkContainers: List<CauseResponse>
        get() = causes

    companion object
}
