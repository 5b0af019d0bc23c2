/*
 * Wraps an Offer with its modal and collapsed-tray display content plus a dismissed flag, and
 * makes the bundle Parcelable. writeToParcel hands the Parcel to Offer, then to PromoOfferContent,
 * then appends the flag as an int. CREATOR reads the same three pieces back in that same order, so
 * the two must change together. fromPromoOfferContentResponse builds an instance from a separately
 * obtained Offer and a parsed response, and the result always starts undismissed.
 */
package uk.co.meldenia.app.engine.models

import android.os.Parcel
import android.os.Parcelable
import java.time.ZoneId
import java.time.ZonedDateTime

data class PromoOffer(
  val offer: Offer,
  val additionalContent: PromoOfferContent,
  val hasBeenDismissed: Boolean = false,
) : Parcelable {
  companion object {
    /**
     * Fixed sample instance with placeholder text, both zoned times set to year 1 in the device's
     * default zone, and hard-coded colour strings.
     */
    val PREVIEW_PROMO_OFFER = PromoOffer(
      Offer(
        "id",
        "heading",
        "subHeading",
        ZonedDateTime.of(1, 1, 1, 1, 1, 1, 1, ZoneId.systemDefault()),
        ZonedDateTime.of(1, 1, 1, 1, 1, 1, 1, ZoneId.systemDefault()),
        null,
        null,
        false,
        false,
        false,
        OfferType.PROMOTIONAL,
        false,
        null,
        null,
        null
      ),
      PromoOfferContent(
        ModalConfig(
          title = "Modal config title",
          description = "Description",
          backgroundColor = "#880E27",
          textColor = "#FFFFFF",
          primaryButtonConfig = ModalButtonConfig(
            backgroundColor = "#FDB97966",
            textColor = "#FFFFFF",
          ),
          secondaryButtonConfig = ModalButtonConfig(
            backgroundColor = "#F3F3F3",
            textColor = "#282828",
          ),
          null
        ),
        CollapsedModalConfig(
          backgroundColor = "#880E27",
          text = "Example Bonus Offer",
          textColor = "#FFFFFF"
        )
      )
    )

    @JvmField
    val CREATOR: Parcelable.Creator<PromoOffer> = object : Parcelable.Creator<PromoOffer> {
      // Reads in the exact order writeToParcel writes: offer, then content, then the flag, where
      // any nonzero int counts as dismissed.
      override fun createFromParcel(source: Parcel): PromoOffer {
        return PromoOffer(
          offer = Offer.CREATOR.createFromParcel(source),
          additionalContent = PromoOfferContent.CREATOR.createFromParcel(source),
          hasBeenDismissed = source.readInt() != 0,
        )
      }

      override fun newArray(size: Int): Array<PromoOffer?> {
        return arrayOfNulls(size)
      }
    }

    fun fromPromoOfferContentResponse(
      offer: Offer,
      content: PromoOfferContentResponse
    ): PromoOffer {
      // hasBeenDismissed is left at its default of false.
      return PromoOffer(
        offer = offer,
        additionalContent = PromoOfferContent.fromPromoOfferContentResponse(
          content = content
        )
      )
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    offer.writeToParcel(dest, flags)
    additionalContent.writeToParcel(dest, flags)
    // The flag is stored as 1 or 0 because createFromParcel reads it back with readInt.
    dest.writeInt(
      if (hasBeenDismissed) {
        1
      } else {
        0
      }
    )
  }
}
