/*
 * Glue for an offer card's animations. When an animation ends, DispatchingThunk casts b to
 * OfferViewHolder and reports to that holder's listener. The layout listener and the activation
 * helper keep the adding container's offset and loading look in step with the views.
 */
package offers

import android.view.View
import android.view.ViewGroup
import offers.list.OfferListener
import offers.ui.AddedOffer

/** Who hears an offer card's taps: the offers list's listener. */
typealias ConfigLoader = OfferListener

/**
 * What runs when an offer card's animation ends; [kind] picks the branch. 27: the card of [a]
 * (an offer state) reached its state in holder [b]; an added offer is reported added. 28: the tap
 * on view [a] filled the card of holder [b], and the tap is reported.
 */
class DispatchingThunk(private val kind: Int, private val a: Any?, private val b: Any?) : () -> Unit {
    override fun invoke() {
        val holder = b as OfferViewHolder
        when (kind) {
            // Kind 27 reports only when a is an AddedOffer. Every other kind reports a tap on the
            // holder's current offer, and reports nothing when the holder has no offer item.
            27 -> if (a is AddedOffer) holder.listener.onOfferAdded(a.offer)
            else -> holder.offerItem?.offer?.let { holder.listener.onOfferTapped(it) }
        }
    }
}

/** Keeps the adding container hidden below the card by its own height while it is down. */
class OfferAddingContainerLayoutListener : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Any nonzero offset counts as lowered, so after a relayout a lowered container is moved
        // to match its new height: one that grew from 80 to 120 px is offset by 120, while one at
        // 0 stays where it is.
        if (v.translationY != 0f) v.translationY = v.height.toFloat()
    }
}

/** The holder an offer card's animations read back through [e]. */
class ViewHolderRef(val kind: Int, val e: Any?)

/** Shows the adding container's spinner text as loading (activated) or not. */
fun android.widget.TextView.setLoading(loading: Boolean) {
    /**
     * The parent is marked too, so the parent's activated state always matches the text's.
     */
    isActivated = loading
    (parent as? ViewGroup)?.isActivated = loading
}
