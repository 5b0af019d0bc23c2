/*
 * Maps the JSON keys introduction and totaliser-summary onto causeInfo and totaliserInfo, while
 * totaliser keeps its own name; all three are ContentItem lists.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.meldenia.app.engine.models.content.ContentItem

@JsonClass(generateAdapter = true)
data class CausesInfoResponse(
    @Json(name = "introduction")
    val causeInfo: List<ContentItem>,
    val totaliser: List<ContentItem>,
    @Json(name = "totaliser-summary")
    val totaliserInfo: List<ContentItem>,
)
