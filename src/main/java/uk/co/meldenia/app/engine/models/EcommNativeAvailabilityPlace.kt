/*
 * Holds one place where an item can be obtained: its store, optional address and distance,
 * starting cost in pence and earliest slot. It writes itself to an Android Parcel and reads itself
 * back. The field order in writeToParcel must match the argument order in createFromParcel,
 * because the parcel is read sequentially.
 */
package uk.co.meldenia.app.engine.models

import android.os.Parcel
import android.os.Parcelable

import java.time.ZonedDateTime

data class EcommNativeAvailabilityPlace(
    val storeName: String,
    val formattedAddress: String?,
    val distanceMetres: Float?,
    val costFromPence: Int,
    val earliestSlot: ZonedDateTime
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(storeName)
        dest.writeString(formattedAddress)
        // A Parcel has no null form for a float, so a 1/0 flag comes before the value; a null
        // distance writes only the 0.
        distanceMetres?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
        } ?: dest.writeInt(0)
        dest.writeInt(costFromPence)
        // ZonedDateTime is stored through Java serialization, which is why createFromParcel must
        // cast the result back.
        dest.writeSerializable(earliestSlot)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        fun fromResponse(response: EcommNativeAvailabilityPlaceResponse) = EcommNativeAvailabilityPlace(
            storeName = response.storeName,
            formattedAddress = response.formattedAddress,
            distanceMetres = response.distanceMetres,
            costFromPence = response.costFromPence,
            earliestSlot = response.earliestSlot
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<EcommNativeAvailabilityPlace> {
            override fun createFromParcel(parcel: Parcel): EcommNativeAvailabilityPlace {
                return EcommNativeAvailabilityPlace(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt().let { isNotNull -> if (isNotNull == 0) null else parcel.readFloat() },
                    parcel.readInt(),
                    parcel.readSerializable() as ZonedDateTime
                )
            }

            override fun newArray(size: Int): Array<EcommNativeAvailabilityPlace?> {
                return arrayOfNulls(size)
            }
        }
    }
}
