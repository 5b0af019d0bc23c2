/*
 * Holds a nudge's text and its emphasised phrases in a form that can pass through an Android
 * Parcel, built from the decoded server response. writeToParcel writes the text and then the list,
 * and Creator reads them back in that same order, so the two must change together.
 */
package uk.co.meldenia.app.engine.models

import android.os.Parcel
import android.os.Parcelable

data class EcommOfferNudge(
    val text: String,
    val emphasise: List<String>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeStringList(emphasise)
    }

    class Creator : Parcelable.Creator<EcommOfferNudge> {
        override fun createFromParcel(parcel: Parcel): EcommOfferNudge {
            // Each read throws if the parcel held a null, since neither field here is nullable.
            return EcommOfferNudge(
                text = parcel.readString()!!,
                emphasise = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<EcommOfferNudge?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EcommOfferNudge> = Creator()

        fun fromEcommOfferNudgeResponse(response: EcommOfferNudgeResponse): EcommOfferNudge {
            return EcommOfferNudge(
                text = response.text,
                emphasise = response.emphasise
            )
        }
    }
}
