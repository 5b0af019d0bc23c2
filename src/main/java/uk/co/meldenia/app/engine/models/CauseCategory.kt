/*
 * Cause category record holding name and image, both required non-null strings.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CauseCategory(
    val name: String,
    val image: String
)
