/*
 * Carries no fields, so the marker int is all that reaches the parcel, and describeContents is 0
 * because no file descriptors are written.
 */
package login

import android.os.Parcel
import android.os.Parcelable
import app.screen.ParcelCreator
import app.screen.ParcelableHolder

/** The upgrade page's return without an error: the account is now a full one. */
object BasicAccountUpgradeSuccess : ParcelableHolder() {
    // The one instance is read back by ParcelCreator's id 1, which consumes this int.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<BasicAccountUpgradeSuccess> = ParcelCreator(1)
}
