/*
 * Holds the button colours for a modal, read from the JSON keys "background-colour" and
 * "text-colour". Either key may be absent.
 */
package uk.co.meldenia.app.engine.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class ModalButtonConfig(
    @Json(name = "background-colour")
    val backgroundColor: String?,
    @Json(name = "text-colour")
    val textColor: String?
): Parcelable
