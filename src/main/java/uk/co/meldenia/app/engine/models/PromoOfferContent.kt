/*
 * Holds the two display configurations for a promo offer, a modal and a collapsed tray, and writes
 * them to and reads them from a Parcel by handing off to each part in turn, modal first.
 * fromPromoOfferContentResponse copies both fields straight from the parsed JSON response without
 * changing them.
 */
package uk.co.meldenia.app.engine.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PromoOfferContent(
  val modal: ModalConfig,
  val collapsedConfig: CollapsedModalConfig,
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PromoOfferContent> =
      object : Parcelable.Creator<PromoOfferContent> {
        // ModalConfig's creator is looked up through parcelize's parcelableCreator, so ModalConfig
        // must be Parcelable. The read order must mirror writeToParcel.
        override fun createFromParcel(source: Parcel): PromoOfferContent {
          return PromoOfferContent(
            modal = parcelableCreator<ModalConfig>().createFromParcel(source),
            collapsedConfig = CollapsedModalConfig.CREATOR.createFromParcel(source)
          )
        }

        override fun newArray(size: Int): Array<PromoOfferContent?> {
          return arrayOfNulls(size)
        }
      }

    fun fromPromoOfferContentResponse(
      content: PromoOfferContentResponse,
    ): PromoOfferContent {
      return PromoOfferContent(
        modal = content.modal,
        collapsedConfig = content.collapsedConfig
      )
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    modal.writeToParcel(dest, flags)
    collapsedConfig.writeToParcel(dest, flags)
  }
}
