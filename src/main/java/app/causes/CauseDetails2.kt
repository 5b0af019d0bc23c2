/*
 * Holds the full details of one cause and flattens them into an Android Parcel and back.
 * writeToParcel and the CREATOR companion must handle the same fields in the same order, with the
 * same encoding for the nullable contribution and the boolean flag.
 */
package app.causes

import android.os.Parcel
import android.os.Parcelable

data class CauseDetails2(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val about: String,
    val categoryText: String,
    val total: Double,
    val contribution: Double?,
    val projectAbout: String,
    val projectSummary: String,
    val isSelected: Boolean,
    val website: String?
    ) : Parcelable {

    /**
     * This write sequence is the parcel format. Reordering fields here without matching
     * createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(imageUrl)
        dest.writeString(about)
        dest.writeString(categoryText)
        dest.writeDouble(total)
        // A leading flag marks whether the optional contribution follows
        if (contribution == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(contribution)
        }
        dest.writeString(projectAbout)
        dest.writeString(projectSummary)
        // Stored as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(website)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CauseDetails(id=$id, name=$name, imageUrl=$imageUrl, about=$about, categoryText=$categoryText" +
            ", total=$total, contribution=$contribution, projectAbout=$projectAbout, projectSummary=$projectSummary" +
            ", isSelected=$isSelected, website=$website)"
    }

    companion object CREATOR : Parcelable.Creator<CauseDetails2> {
        override fun createFromParcel(parcel: Parcel): CauseDetails2 {
            // Arguments are evaluated in order, mirroring the write sequence. For example, a null
            // contribution reads flag 0 and skips the double, so projectAbout is read next.
            return CauseDetails2(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested length, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<CauseDetails2?> {
            return arrayOfNulls(size)
        }
    }
}
