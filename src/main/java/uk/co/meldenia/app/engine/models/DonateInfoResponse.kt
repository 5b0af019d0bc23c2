/*
 * Holds the introduction content list, with a Moshi adapter generated from the annotation.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass
import uk.co.meldenia.app.engine.models.content.ContentItem

@JsonClass(generateAdapter = true)
data class DonateInfoResponse(
  val introduction: List<ContentItem>
)
