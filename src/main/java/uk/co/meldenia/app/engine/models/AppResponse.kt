/*
 * Carries the list of links parsed from JSON, implementing LinkContainer's links property.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass
import uk.co.meldenia.app.engine.models.links.Link
import uk.co.meldenia.app.engine.models.links.LinkContainer

@JsonClass(generateAdapter = true)
data class AppResponse(override val links: List<Link>) : LinkContainer
