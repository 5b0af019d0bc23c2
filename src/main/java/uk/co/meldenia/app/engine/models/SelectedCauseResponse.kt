/*
 * Pairs a nullable SelectedCause with a required list of links, satisfying LinkContainer through
 * the overridden links property.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass
import uk.co.meldenia.app.engine.models.links.Link
import uk.co.meldenia.app.engine.models.links.LinkContainer

@JsonClass(generateAdapter = true)
data class SelectedCauseResponse(
        val causeSelection: SelectedCause?,
        override val links: List<Link>) : LinkContainer {
    companion object
}
