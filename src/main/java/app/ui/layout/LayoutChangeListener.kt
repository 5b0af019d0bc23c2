/*
 * A kind other than 1 or 2 does nothing. A target of the wrong type throws ClassCastException at
 * the cast.
 */
package app.ui.layout

import android.graphics.Rect
import android.view.View
import offers.OfferViewHolder
import offers.ui.BaseOffersBindingHolder
import offers.ui.OffersListStateKind

/**
 * One layout listener class for several views; [kind] picks the branch and fixes what [target]
 * must be. Kind 1: the offers list page (a [BaseOffersBindingHolder]); while its offers are shown,
 * a new layout shows the list, which the loading and hidden states faded out. Kind 2: an offer
 * card's action button (an [OfferViewHolder]); the squircle that fills the card on a tap is
 * centred on the button.
 */
class LayoutChangeListener(val kind: Int, val target: Any?) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (kind) {
            1 -> {
                target as BaseOffersBindingHolder
                // Only alpha is reset, and only while the state is Shown; other states leave it as
                // it is.
                if (target.state == OffersListStateKind.Shown) target.binding.offersList.alpha = 1f
            }
            2 -> {
                target as OfferViewHolder
                val squircle = target.binding.squircleImage
                // The drawing rect starts in the button's own coordinates and is moved into
                // cardContainer's. That call throws IllegalArgumentException unless v lies inside
                // cardContainer.
                val button = Rect().also { v.getDrawingRect(it) }
                target.binding.cardContainer.offsetDescendantRectToMyCoords(v, button)
                // Each translation moves the squircle's laid-out centre onto the button's centre.
                // For example, a button spanning 100 to 180 has its centre at 140, and a squircle
                // at left 0 with width 40 has its centre at 20, so translationX is 120.
                squircle.translationX = button.exactCenterX() - (squircle.left + squircle.width / 2f)
                squircle.translationY = button.exactCenterY() - (squircle.top + squircle.height / 2f)
            }
        }
    }
}
