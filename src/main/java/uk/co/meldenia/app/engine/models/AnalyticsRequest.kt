/*
 * Wraps a list of free-form event maps for Moshi JSON serialisation.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsRequest(val events: List<Map<String, Any>>)
