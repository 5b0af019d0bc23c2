/*
 * Pairs one Cause with its links; as a LinkContainer, it appears among the subLinkContainers of
 * CauseListResponse.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass
import uk.co.meldenia.app.engine.models.links.Link
import uk.co.meldenia.app.engine.models.links.LinkContainer

@JsonClass(generateAdapter = true)
public data class CauseResponse(
    val cause: Cause,
    override val links: List<Link>,
) : LinkContainer {
    companion object
}
