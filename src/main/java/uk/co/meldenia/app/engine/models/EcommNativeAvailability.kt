/*
 * Holds the optional delivery, collection and locker places for an item and passes them between
 * Android components as a Parcelable. fromResponse maps each non-null place of a parsed response
 * through EcommNativeAvailabilityPlace.fromResponse. writeToParcel and CREATOR must handle the
 * three slots in the same delivery, collection, locker order, each guarded by an int flag.
 */
package uk.co.meldenia.app.engine.models

import android.os.Parcel
import android.os.Parcelable

data class EcommNativeAvailability(
    val delivery: EcommNativeAvailabilityPlace?,
    val collection: EcommNativeAvailabilityPlace?,
    val locker: EcommNativeAvailabilityPlace?
) : Parcelable {
    /**
     * True when at least one place is present. For example, delivery null, collection set and
     * locker null gives true. It is not written to the parcel; the constructor recomputes it when
     * the object is read back.
     */
    val isAvailable = delivery != null || collection != null || locker != null

    // Each place is written after a presence flag: 0 for null, 1 followed by the place
    override fun writeToParcel(dest: Parcel, flags: Int) {
        delivery?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        collection?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        locker?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        fun fromResponse(response: EcommNativeAvailabilityResponse) = EcommNativeAvailability(
            delivery = response.delivery?.let { EcommNativeAvailabilityPlace.fromResponse(it) },
            collection = response.collection?.let { EcommNativeAvailabilityPlace.fromResponse(it) },
            locker = response.locker?.let { EcommNativeAvailabilityPlace.fromResponse(it) }
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<EcommNativeAvailability> {
            override fun createFromParcel(parcel: Parcel): EcommNativeAvailability {
                // Reads one flag per slot in constructor argument order. A 0 leaves the slot null
                // and reads nothing more. Any other value hands the parcel to the place's CREATOR,
                // which reads back what that place's writeToParcel wrote.
                return EcommNativeAvailability(
                    if (parcel.readInt() == 0) null else EcommNativeAvailabilityPlace.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else EcommNativeAvailabilityPlace.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else EcommNativeAvailabilityPlace.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<EcommNativeAvailability?> {
                return arrayOfNulls(size)
            }
        }
    }
}
