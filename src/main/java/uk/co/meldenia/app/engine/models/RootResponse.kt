/*
 * Response carrying only a list of links, exposed through LinkContainer; Moshi generates its
 * adapter.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass
import uk.co.meldenia.app.engine.models.links.Link
import uk.co.meldenia.app.engine.models.links.LinkContainer

@JsonClass(generateAdapter = true)
data class RootResponse(override val links: List<Link>) : LinkContainer
