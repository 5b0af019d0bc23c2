package uk.co.meldenia.app.engine.models

import java.time.ZonedDateTime

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Json names "expires" and "data" differ from the property names, so renaming a property leaves
 * its wire name unchanged.
 */
@JsonClass(generateAdapter = true)
data class QrCode(
    @Json(name = "expires")
    val expiryDateTime: ZonedDateTime,
    @Json(name = "data")
    val base64Image: String
)
