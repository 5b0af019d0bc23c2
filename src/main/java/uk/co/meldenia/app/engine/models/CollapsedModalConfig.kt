/*
 * Holds the background colour, text and optional text colour of a collapsed modal, read from JSON
 * through @Json key names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR must keep one field order: background colour, then text, then text colour.
 */
package uk.co.meldenia.app.engine.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollapsedModalConfig(
    @Json(name = "background-colour") val backgroundColor: String,
    val text: String,
    @Json(name = "text-colour") val textColor: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollapsedModalConfig> = object : Parcelable.Creator<CollapsedModalConfig> {
            override fun createFromParcel(parcel: Parcel): CollapsedModalConfig {
                // Reads in exactly the order writeToParcel writes; the two !! throw if a null
                // string was stored for a required field, while textColor may come back null.
                return CollapsedModalConfig(
                    backgroundColor = parcel.readString()!!,
                    text = parcel.readString()!!,
                    textColor = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CollapsedModalConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColor)
        dest.writeString(text)
        dest.writeString(textColor)
    }
}
