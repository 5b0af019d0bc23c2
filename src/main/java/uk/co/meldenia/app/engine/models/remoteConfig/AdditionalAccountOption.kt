/*
 * Holds one remote-config account option, with both its name and its url allowed to be null.
 */
package uk.co.meldenia.app.engine.models.remoteConfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalAccountOption(
    val name: String?,
    val url: String?,
)
