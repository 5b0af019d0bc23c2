package app.ui.layout

import android.view.View
import offers.ui.BaseOffersBindingHolder
import offers.ui.OffersListStateKind

/**
 * One layout listener class for several views; [kind] picks the branch and fixes what [target]
 * must be. Kind 1: the offers list page (a [BaseOffersBindingHolder]); while its offers are shown,
 * a new layout shows the list, which the loading and hidden states faded out.
 */
class LayoutChangeListener(val kind: Int, val target: Any?) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (kind) {
            1 -> {
                target as BaseOffersBindingHolder
                if (target.state == OffersListStateKind.Shown) target.binding.offersList.alpha = 1f
            }
        }
    }
}
