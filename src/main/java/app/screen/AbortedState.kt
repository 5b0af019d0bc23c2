/*
 * Parcelable state holding an optional message, which writeToParcel stores as a single string and
 * ParcelCreator case 0 reads back in the same order.
 */
package app.screen

import android.os.Parcel
import android.os.Parcelable

data class AbortedState(val message: String?) : ParcelableHolder() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String = "Aborted(message=$message)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AbortedState> = ParcelCreator(0)
    }
}
