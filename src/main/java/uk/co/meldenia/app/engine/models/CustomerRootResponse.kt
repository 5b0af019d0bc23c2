/*
 * Parsed top-level customer resource carrying only its required list of links.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass
import uk.co.meldenia.app.engine.models.links.Link
import uk.co.meldenia.app.engine.models.links.LinkContainer

@JsonClass(generateAdapter = true)
data class CustomerRootResponse(
    override val links: List<Link>,
) : LinkContainer
