/*
 * Describes one filter category as Moshi parses it; links satisfies LinkContainer and defaults to
 * an empty list when the JSON omits it.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass
import uk.co.meldenia.app.engine.models.links.Link
import uk.co.meldenia.app.engine.models.links.LinkContainer

@JsonClass(generateAdapter = true)
data class CauseFilterCategoryResponse(
    val id : String,
    val name : String,
    val description : String,
    val summary : String,
    override val links: List<Link> = emptyList()
) : LinkContainer {
    companion object {
    }
}
