/*
 * Gives the tabbed offers' pager one fragment and one title for each OffersTopicAction value, in
 * the enum's declaration order. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on
 * screen is resumed.
 */
package pager

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.offers3.CauseSummaryViewModel
import cause.CauseFragmentViewModel
import tabs.OffersTopicAction
import uk.co.meldenia.app.R

/** The tabbed offers' pages, in tab order: ADD (offers to add) and CARD (offers on the card). */
class OffersPagerAdapter(fragmentManager: FragmentManager, private val resources: Resources) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Tab order follows the enum, so reordering OffersTopicAction reorders the tabs. A new value
     * will not compile until both when expressions have a branch for it.
     */
    val pages = OffersTopicAction.values().toList()

    override fun getCount() = pages.size

    override fun getItem(position: Int): Fragment = when (pages[position]) {
        OffersTopicAction.ADD -> CauseFragmentViewModel()
        OffersTopicAction.CARD -> CauseSummaryViewModel()
    }

    override fun getPageTitle(position: Int): CharSequence = resources.getString(
        when (pages[position]) {
            OffersTopicAction.ADD -> R.string.main_tab_offers_add
            OffersTopicAction.CARD -> R.string.main_tab_offers_card
        }
    )
}
