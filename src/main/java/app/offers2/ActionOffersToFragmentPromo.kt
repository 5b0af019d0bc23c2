/*
 * Describes the navigation action from offers to the promo screen, passing an array of promo
 * offers as one Parcelable array argument. A new Bundle is built on each read of arguments, and
 * hashCode and toString work on the array's contents rather than the array reference.
 */
package app.offers2

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.PromoOffer

class ActionOffersToFragmentPromo(
    val ralnoRel: Array<PromoOffer>
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_offers_to_FragmentPromo

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key "ralnoRel" must match the argument name the destination reads back.
            result.putParcelableArray("ralnoRel", this.ralnoRel)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionOffersToFragmentPromo) {
            return false
        }
        return this.ralnoRel == other.ralnoRel
    }

    override fun hashCode(): Int {
        return this.ralnoRel.contentHashCode()
    }

    override fun toString(): String {
        return "ActionOffersToFragmentPromo(ralnoRel=${this.ralnoRel.contentToString()})"
    }
}
