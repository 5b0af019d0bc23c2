/*
 * Builds a new BaseOffersBindingHolder per call; BaseOffersFragment's binding delegate uses the
 * shared VIEW_HOLDER_FACTORY instance.
 */
package offers.ui

import android.view.View

class OffersOverlayViewHolderFactory :
    (View) -> BaseOffersBindingHolder {
    override fun invoke(view: View): BaseOffersBindingHolder =
        BaseOffersBindingHolder(view)

    companion object {
        val VIEW_HOLDER_FACTORY = OffersOverlayViewHolderFactory()
    }
}
