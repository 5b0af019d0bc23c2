/*
 * Recreates the screen's parcelable states from a Parcel. Case 0 reads AbortedState's message, and
 * any other case returns the EmptyParcelableHolder object itself.
 */
package app.screen

import android.os.Parcel
import android.os.Parcelable
import login.BasicAccountUpgradeSuccess as EmptyParcelableHolder

/**
 * Creator shared by the screen's parcelable states; [classId] selects the created type.
 */
class ParcelCreator<T>(private val classId: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T =
        when (classId) {
            0 -> AbortedState(parcel.readString()) as T
            else -> {
                // One int is consumed and discarded, so the read position moves past it.
                parcel.readInt()
                EmptyParcelableHolder as T
            }
        }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> =
        when (classId) {
            0 -> arrayOfNulls<AbortedState>(size) as Array<T?>
            else -> arrayOfNulls<EmptyParcelableHolder>(size) as Array<T?>
        }
}
