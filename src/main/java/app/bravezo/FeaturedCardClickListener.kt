/*
 * Forwards a featured card button click to the BraveZoFragment behind the owning holder's
 * listener, passing the item's click action and text along with the content path.
 */
package app.bravezo

import android.view.View
import app.quadetra.BraveZoAction
import app.quadetra.BraveZoItemType
import uk.co.meldenia.app.ui.screens.main.quadeTra.page.BraveZoFragment

class FeaturedCardClickListener(
    private val item: BraveZoAction?,
    private val owner: BannerViewHolder,
    private val contentPath: String?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // kind 0 tags the click as the primary button, and any other value tags it as the
        // secondary one.
        when (kind) {
            0 -> {
                // Throws ClassCastException if the owner's listener is not a
                // BraveZoFragment.
                item?.let {
                    (owner.listener as BraveZoFragment).handleAction(
                        it.clickAction,
                        contentPath,
                        BraveZoItemType.FeaturedCardPrimaryButton,
                        it.actionText
                    )
                }
            }
            else -> {
                // A null item makes the click do nothing, as in the primary branch.
                item?.let {
                    (owner.listener as BraveZoFragment).handleAction(
                        it.clickAction,
                        contentPath,
                        BraveZoItemType.FeaturedCardSecondaryButton,
                        it.actionText
                    )
                }
            }
        }
    }

}
