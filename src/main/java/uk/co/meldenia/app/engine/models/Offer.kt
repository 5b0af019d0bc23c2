/*
 * Holds one offer as an immutable value that can be built in two ways: Moshi builds it directly
 * from JSON through a generated adapter, and fromOfferResponse maps an OfferResponse, dropping
 * entries without a type and filling in defaults. The offer also passes between Android components
 * as a Parcelable, so writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order and encoding.
 */
package uk.co.meldenia.app.engine.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
@Keep
data class Offer(
    val id: String,
    val heading: String,
    val subHeading: String,
    val validFrom: ZonedDateTime,
    val validTo: ZonedDateTime,
    val shortBarcode: String?,
    val longBarcode: String?,
    val isSelected: Boolean,
    val isRedeemed: Boolean,
    val isCoopBrand: Boolean,
    val offerType: OfferType,
    val isDismissible: Boolean,
    @Json(name = "imageUrl")
    val regularOfferProductImageUrl: String?,
    val heroImageUrl: String? = null,
    val headerImageUrl: String? = null
) : Parcelable {
    /**
     * Joins heading and subheading with one space, so "20% off" and "fresh bread" give "20% off
     * fresh bread"; an empty subheading leaves a trailing space.
     */
    fun offerTitleAndSubtitle() = "$heading $subHeading"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = Creator()

        fun fromOfferResponse(offerResponse: OfferResponse): Offer? {
            // An offer with no type gives null instead of an Offer, because offerType cannot be
            // null; callers must handle the missing result.
            if (offerResponse.type == null) return null

            // A missing subheading becomes an empty string and a missing Coop flag becomes false,
            // while image URLs are looked up by link name in the response.
            return Offer(
                id = offerResponse.id,
                heading = offerResponse.heading,
                subHeading = offerResponse.subheading ?: "",
                validFrom = offerResponse.validFrom,
                validTo = offerResponse.validTo,
                shortBarcode = offerResponse.shortBarcode,
                longBarcode = offerResponse.longBarcode,
                isSelected = offerResponse.selected,
                isRedeemed = offerResponse.redeemed,
                isCoopBrand = offerResponse.isCoopOffer ?: false,
                offerType = offerResponse.type,
                isDismissible = offerResponse.isDismissible,
                regularOfferProductImageUrl = offerResponse.getLink("largeImage"),
                heroImageUrl = offerResponse.getLink("modal-hero-image"),
                headerImageUrl = offerResponse.getLink("modal-header-image")
            )
        }
    }

    class Creator : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            // Reads values in exactly the order writeToParcel writes them; the !! calls throw if a
            // non-null string comes back null, and changing the order on only one side would shift
            // values into the wrong fields.
            return Offer(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as ZonedDateTime,
                parcel.readSerializable() as ZonedDateTime,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                OfferType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(heading)
        dest.writeString(subHeading)
        dest.writeSerializable(validFrom)
        dest.writeSerializable(validTo)
        dest.writeString(shortBarcode)
        dest.writeString(longBarcode)
        // Booleans are written as 1 or 0, and any non-zero int is read back as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isRedeemed) 1 else 0)
        dest.writeInt(if (isCoopBrand) 1 else 0)
        // The enum is stored by name so createFromParcel can restore it with valueOf, which throws
        // if no constant has that name.
        dest.writeString(offerType.name)
        dest.writeInt(if (isDismissible) 1 else 0)
        dest.writeString(regularOfferProductImageUrl)
        dest.writeString(heroImageUrl)
        dest.writeString(headerImageUrl)
    }
}
