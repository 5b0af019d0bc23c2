/*
 * Holds a content page: an optional title and hero image, and its list of entries.
 */
package uk.co.meldenia.app.engine.models.content

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BraveZo(
    val title: String?,
    val heroImage: String? = null,
    val entries: List<BraveZoItemResponse>
)
