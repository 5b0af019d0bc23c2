/*
 * Lets the enum cross Parcel boundaries by writing each constant's name as a string and rebuilding
 * it with valueOf when read.
 */
package uk.co.meldenia.app.engine.membership

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Indicates the key for the
 * message to show to the user.
 */
@Keep
enum class MembershipPopUpMessageType : Parcelable {
    BlackForest,
    FrozenCheesecake;

    companion object CREATOR : Parcelable.Creator<MembershipPopUpMessageType> {
        override fun createFromParcel(source: android.os.Parcel): MembershipPopUpMessageType {
            // Reads back the name written by writeToParcel; a missing string or a name matching no
            // constant throws.
            return MembershipPopUpMessageType.valueOf(source.readString()!!)
        }

        override fun newArray(size: Int): Array<MembershipPopUpMessageType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(name)
    }
}
