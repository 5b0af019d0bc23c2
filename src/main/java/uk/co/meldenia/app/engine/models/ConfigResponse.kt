/*
 * Top-level configuration reply that holds only the minimum-version settings.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigResponse(
    val minVersion: AppMinVersionConfig
)
