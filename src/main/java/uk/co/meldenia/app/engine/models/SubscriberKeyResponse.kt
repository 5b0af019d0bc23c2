/*
 * Wraps a single required string, read from and written to JSON under the key subscriberKey.
 */
package uk.co.meldenia.app.engine.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriberKeyResponse(@Json(name = "subscriberKey") val subscriberKey: String)
