/*
 * Holds the content and styling for a modal, parsed from JSON with hyphenated keys. Title,
 * description and background colour are required; text colour, both button configs and rejectable
 * may be missing.
 */
package uk.co.meldenia.app.engine.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class ModalConfig(
    val title: String,
    val description: String,
    @Json(name = "background-colour")
    val backgroundColor: String,
    @Json(name = "text-colour")
    val textColor: String?,
    @Json(name = "primary-button")
    val primaryButtonConfig: ModalButtonConfig?,
    @Json(name = "secondary-button")
    val secondaryButtonConfig: ModalButtonConfig?,
    val rejectable: Boolean?
): Parcelable
