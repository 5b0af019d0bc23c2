/*
 * Models an action with its label text, an optional button type and its links.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BraveZoActionResponse(
    val text: String,
    val type: BraveZoButtonType?,
    val links: List<BraveZoLinkResponse>
)
