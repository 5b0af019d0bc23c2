/*
 * Root content reply carrying a list of links, and it satisfies LinkContainer through that list.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass
import uk.co.meldenia.app.engine.models.links.Link
import uk.co.meldenia.app.engine.models.links.LinkContainer

@JsonClass(generateAdapter = true)
data class ContentRootResponse(
    override val links: List<Link>
) : LinkContainer
