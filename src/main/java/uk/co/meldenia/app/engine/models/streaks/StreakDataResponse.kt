/*
 * Wraps the parsed list of streak entries and exposes each entry as a child link container. The
 * response adds no links of its own.
 */
package uk.co.meldenia.app.engine.models.streaks

import uk.co.meldenia.app.engine.models.links.Link
import uk.co.meldenia.app.engine.models.links.LinkContainer
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreakDataResponse(
    val entries: List<StreakItemResponse>,
) : LinkContainer {
    override val links: List<Link> = emptyList()

    override val subLinkContainers: List<LinkContainer> = entries
}
