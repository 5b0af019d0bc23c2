/*
 * Holds the streak introduction as a required list of ContentItem entries. The list itself cannot
 * be null.
 */
package uk.co.meldenia.app.engine.models.streaks

import com.squareup.moshi.JsonClass
import uk.co.meldenia.app.engine.models.content.ContentItem

@JsonClass(generateAdapter = true)
data class StreakInfoResponse(
    val introduction: List<ContentItem>,
)
