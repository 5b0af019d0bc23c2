/*
 * Moshi-parsed customer payload whose names and membership may be null or absent, while its
 * generated adapter requires the links list.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass
import uk.co.meldenia.app.engine.models.links.Link
import uk.co.meldenia.app.engine.models.links.LinkContainer

@JsonClass(generateAdapter = true)
data class CustomerResponse(
    val forename: String?,
    val surname: String?,
    val membership: Membership?,
    override val links: List<Link>,
) : LinkContainer {
    companion object
}
