/*
 * Sets one extra accessibility property on a card view. The kind decides both the branch and the
 * holder type, so a holder of another type makes the cast fail.
 */
package callbacks

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import offers.OfferViewHolder
import uk.co.meldenia.app.R

/**
 * Accessibility of a list card's views; [kind] picks the branch and fixes what [holder] must be.
 * Kind 5: an offer card's action button (of an [OfferViewHolder]) reads as choosing its offer.
 */
class ViewHolderCallback(private val kind: Int, private val holder: Any?) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // The default node info is filled first, so only the description is replaced.
        super.onInitializeAccessibilityNodeInfo(host, info)
        when (kind) {
            // With no offer item or no offer, the description keeps its default; other kinds
            // change nothing.
            5 -> (holder as OfferViewHolder).offerItem?.offer?.let {
                info.contentDescription = host.context.getString(R.string.offer_card_label_sec_choose) + " " + it.offerTitleAndSubtitle()
            }
        }
    }
}
