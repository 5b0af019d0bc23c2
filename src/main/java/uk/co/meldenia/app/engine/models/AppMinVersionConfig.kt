/*
 * Holds the Android minimum version string, read from JSON by Moshi.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppMinVersionConfig(val android: String)
