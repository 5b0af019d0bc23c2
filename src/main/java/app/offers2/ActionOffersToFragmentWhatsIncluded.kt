/*
 * Describes the navigation action from offers to the what's-included screen, carrying one Offer.
 * Each read of arguments builds a new Bundle and stores the offer under "offer", as a Parcelable
 * when the Offer class implements it and otherwise as a Serializable. Equality and hash follow the
 * offer alone.
 */
package app.offers2

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.Offer

class ActionOffersToFragmentWhatsIncluded(val offer: Offer) : NavDirections {
    override val actionId: Int
        get() = R.id.action_offers_to_FragmentWhatsIncluded

    override val arguments: Bundle
        get() {
            val bundle = Bundle()

            if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                bundle.putParcelable("offer", offer as Parcelable)
            } else {
                // Reached only when Offer is not Parcelable; if it is not Serializable either,
                // reading arguments throws instead of returning a Bundle without the offer.
                if (!Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    throw UnsupportedOperationException(Offer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                bundle.putSerializable("offer", offer as Serializable)
            }

            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionOffersToFragmentWhatsIncluded) return false
        return offer == other.offer
    }

    override fun hashCode(): Int {
        return offer.hashCode()
    }

    override fun toString(): String {
        return "ActionOffersToFragmentWhatsIncluded(offer=" + offer + ")"
    }
}
