package uk.co.meldenia.app.engine.models

import java.time.ZonedDateTime

import wc.p_2
import wc.u_2

/**
 * The p_2 names "expires" and "data" differ from the property names, so renaming a property leaves
 * its wire name unchanged.
 */
@u_2(generateAdapter = true)
data class QrCode(
    @p_2(name = "expires")
    val expiryDateTime: ZonedDateTime,
    @p_2(name = "data")
    val base64Image: String
)
