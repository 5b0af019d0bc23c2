/*
 * Response pairing one cause's details with its links; links default to an empty list when
 * omitted.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass
import uk.co.meldenia.app.engine.models.links.Link
import uk.co.meldenia.app.engine.models.links.LinkContainer

@JsonClass(generateAdapter = true)
data class CauseDetailResponse (
    val cause : CauseDetails,
    override val links: List<Link> = listOf()
) : LinkContainer {

}
