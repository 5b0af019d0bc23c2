/*
 * Binds the offers layout once, at construction, and works on that binding. badgeVisibility stores
 * the requested value and applies it to the badge view on every set, and selectTab moves the pager
 * by the tab's ordinal.
 */
package offersroot

import android.view.View
import android.widget.TextView
import app.ui.bindings.OffersBinding
import tabs.OffersTopicAction
import uk.co.meldenia.app.R

/** Whether the CARD tab's badge shows. */
enum class BadgeVisibility { Visible, Gone }

/** Holds the tabbed offers' binding: its pager and tabs, and the CARD tab's badge. */
class OffersBindingHolder(view: View) {
    val views: OffersBinding = OffersBinding.bind(view)

    /** The views are bound as soon as the holder is made. */
    val isReady: Boolean = true

    /** The badge in the CARD tab's own view (offers_topics_badge). */
    val badgeText: TextView
        get() = views.tabs.tabLayout.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.badgeText)!!

    var badgeVisibility: BadgeVisibility = BadgeVisibility.Gone
        set(value) {
            field = value
            // Each set looks the badge up again through the tab at index 1, so that tab and its
            // custom view must exist, or the non-null assertions throw.
            badgeText.visibility = if (value == BadgeVisibility.Visible) View.VISIBLE else View.GONE
        }

    fun selectTab(tab: OffersTopicAction) {
        // Pager pages follow OffersTopicAction's declaration order, so the constant with ordinal 1
        // opens page 1.
        views.viewPager.currentItem = tab.ordinal
    }
}
