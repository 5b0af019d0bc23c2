/*
 * Runs the two-page offers screen: a ViewPager of child fragments under a TabLayout and a
 * collapsing AppBarLayout, plus a Compose panel that shows the selected offer. onViewCreated
 * registers this fragment as the pager, tab and app bar listener and feeds viewModel.state.flow
 * into updateState, which sets the tab badge, app bar dragging and selectedOffer. Tab changes
 * arrive from swipes, taps or tab(), and each path sends its analytics once by checking
 * userDragging or the tab's pressed state. currentFragment maps the pager index onto
 * OffersTopicAction so scroll and header logic can ask the live child page whether its content
 * overflows.
 */
package uk.co.meldenia.app.ui.screens.main.offers.root

import actions.FragmentClickListener
import app.analytics.ActionType
import app.analytics.AnalyticsEventTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import app.ui.base.DeferredActionFragment as BaseFragment
import cause.CauseFragmentHost
import cause.CauseFragmentViewModel
import causesummary.CauseSummaryHost
import app.offers3.CauseSummaryViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import coroutines.FragmentCoroutines
import app.ui.bindings.OffersBinding
import events.OffersScreenViewed
import app.events.WidgetEvents
import uk.co.meldenia.app.ui.utils.ViewUtils as FragmentFlows
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.ActionOnlyNavDirections
import offers.ui.BaseOffersFragment
import app.offers2.AddOfferState
import app.offers2.CardOfferState
import offersroot.OfferDetails
import offersroot.OffersBindingHolder
import app.offers2.OffersState2
import offersroot.BadgeVisibility
import app.offers2.OffersLoadingState
import offersroot.OffersViewCollector
import offersroot.OffersViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pager.OffersPagerAdapter
import scrolling.ScrollToTopListener
import theme.AppTheme as AppSurface
import tabs.OffersTopicAction
import uk.co.meldenia.app.util.FragmentViewBindingDelegate
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.EcommOffer
import viewutils.setDraggable

class OffersFragment : BaseFragment(R.layout.offers_fragment), ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener, ScrollToTopListener, AppBarLayout.OnOffsetChangedListener, CauseFragmentHost, CauseSummaryHost {
    /**
     * Read through the view-binding delegate; onOffsetChanged checks binding.isReady before
     * touching views.
     */
    private val binding: OffersBindingHolder by FragmentViewBindingDelegate(this) { OffersBindingHolder(it) }
    val viewModel: OffersViewModel by viewModel()

    /**
     * True from the moment a drag starts until the pager is idle again, so the settle after a
     * swipe still counts as user-driven in onPageSelected.
     */
    private var userDragging = false
    private var dragStartOffset = 0f
    private var dragLastOffset = 0f
    var tabChangeSuppressed = false
    /**
     * Compose state: assigning it recomposes the composeView set up in onViewCreated, and null
     * renders nothing.
     */
    var selectedOffer: EcommOffer? by mutableStateOf(null)

    /**
     * Casts binding.views again on every access.
     */
    private val views get() = binding.views as OffersBinding

    private fun findAddFragment(): CauseFragmentViewModel? = childFragmentManager.fragments.firstNotNullOfOrNull { it as? CauseFragmentViewModel }
    private fun findCardFragment(): CauseSummaryViewModel? = childFragmentManager.fragments.firstNotNullOfOrNull { it as? CauseSummaryViewModel }

    /**
     * Pager index is used as an OffersTopicAction ordinal, so page order must match the enum order
     * (ADD at 0, CARD at 1).
     */
    val currentFragment: BaseOffersFragment?
        get() = when (OffersTopicAction.values()[views.viewPager.currentItem]) {
            OffersTopicAction.ADD -> findAddFragment()
            OffersTopicAction.CARD -> findCardFragment()
        }

    fun tab(tab: OffersTopicAction) {
        // Reselecting the current tab returns before any accessibility announcement or analytics.
        if (views.viewPager.currentItem == tab.ordinal) return
        if (!tabChangeSuppressed) when (tab) {
            OffersTopicAction.ADD -> {
                view?.announceForAccessibility(getString(R.string.main_tab_offers_add))
                (analytics as AnalyticsEventTracker).analyticsRepository.dispatch(WidgetEvents.ADD_TAB)
            }

            OffersTopicAction.CARD -> {
                view?.announceForAccessibility(getString(R.string.main_tab_offers_card))
                (analytics as AnalyticsEventTracker).analyticsRepository.dispatch(WidgetEvents.CARD_TAB)
            }
        }
        (analytics as AnalyticsEventTracker).trackTabSelection(tab)

        // When tab changes are suppressed, the pager is not moved; the view model is notified and
        // an ActionOnlyNavDirections is passed on instead.
        if (!tabChangeSuppressed) {
            binding.selectTab(tab)
        } else {
            viewModel.onTabNavigation()
            com.bumptech.glide.c_2.z(this, ActionOnlyNavDirections(2131361895))
        }
    }

    /**
     * SETTLING is ignored so userDragging keeps its value until the pager reaches IDLE.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager.SCROLL_STATE_DRAGGING -> {
                userDragging = true
            }

            ViewPager.SCROLL_STATE_IDLE -> {
                userDragging = false
            }
        }
    }

    override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        if (lifecycle.currentState != Lifecycle.State.DESTROYED && binding.isReady) {
            val currentFragment = currentFragment
            // A null child page still updates the header; a page whose content fits leaves alpha
            // and swiping unchanged.
            if (currentFragment != null && !currentFragment.isContentOverflowing()) return
            // verticalOffset runs from 0 down to minus totalScrollRange, so with a range of 200
            // and an offset of -50 the alpha is 1 - 0.25 = 0.75.
            views.header.alpha = 1f + verticalOffset / layout.totalScrollRange.toFloat()
            // Swiping between pages is allowed only when the app bar is fully collapsed or fully
            // expanded, never part-way.
            if (-verticalOffset == layout.totalScrollRange || verticalOffset == 0) {
                views.viewPager.swipeEnabled = true
            } else {
                views.viewPager.swipeEnabled = false
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // position is an Int, so any position of 1 or more counts as the second page; on page 0
        // the switch happens once the scroll is more than halfway.
        if (positionOffset > 0.5 || position > 0.5) {
            viewModel.onSecondPageShown()
        } else {
            viewModel.onFirstPageShown()
        }
    }

    override fun onPageSelected(position: Int) {
        // Only user swipes are tracked here; selection from tab() already records
        // trackTabSelection itself.
        if (userDragging) OffersTopicAction.values()[position].also {
            (analytics as AnalyticsEventTracker).trackTabAction(it, ActionType.SWIPED)
            (analytics as AnalyticsEventTracker).trackTabSelection(it)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Only a tab whose view is pressed counts, which keeps setupWithViewPager's programmatic
        // selections out of the click analytics.
        if ((tab.view as? View)?.isPressed == true) OffersTopicAction.values()[tab.position].also {
            (analytics as AnalyticsEventTracker).trackTabAction(it, ActionType.CLICKED)
            (analytics as AnalyticsEventTracker).trackTabSelection(it)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun scrollToTop() {
        val fragment = currentFragment
        if (fragment != null && fragment.isContentOverflowing()) {
            // The app bar is expanded before the list and nested scroll view go back to the top.
            views.appBar.setExpanded(true, true)
            val current = currentFragment
            if (current != null && current.isContentOverflowing()) {
                current.binding.binding.offersList.scrollToPosition(0)
                current.binding.binding.nestedScrollView.smoothScrollTo(0, 0)
            }
        }
    }

    override fun onResume() = super.onResume().also {
        (analytics as AnalyticsEventTracker).analyticsRepository.dispatch(OffersScreenViewed)

        // Re-syncs the tab with the latest state on each resume; tab() does nothing if the pager
        // is already there.
        when (viewModel.state.flow.value) {
            is OffersLoadingState -> Unit
            is CardOfferState -> tab(OffersTopicAction.CARD)
            is AddOfferState -> tab(OffersTopicAction.ADD)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Page transitions
        views.viewPager.run {
            adapter = OffersPagerAdapter(childFragmentManager, this@OffersFragment.resources).also {
                // Keeping every page offscreen keeps both child fragments alive in
                // childFragmentManager for findAddFragment and findCardFragment.
                offscreenPageLimit = it.pages.size
            }
            addOnPageChangeListener(this@OffersFragment)
            (views.tabs.tabLayout as TabLayout).setupWithViewPager(this)
        }
        (views.tabs.tabLayout as TabLayout).addOnTabSelectedListener(this)
        views.appBar.addOnOffsetChangedListener(this)
        (views.tabs.tabLayout as TabLayout).getTabAt(1)?.also { tab ->
            tab.setCustomView(LayoutInflater.from(tab.view.context).inflate(R.layout.offers_topics_badge, tab.view, false))
        }

        views.headerButton.setOnClickListener(FragmentClickListener(8, this))

        views.composeView.apply {
            // The Compose content is disposed along with the fragment's view, not the fragment
            // itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { selectedOffer?.let { renderOffer(it) } }
        }

        FragmentFlows.observe(
            this,
            viewModel.state.flow,
            ::updateState
        )
        FragmentCoroutines.launchOnView(this, OffersViewCollector(this, null))
    }

    fun setAppBarDraggable(allowDragging: Boolean) {
        // Expands the app bar first so it cannot be left part-collapsed once dragging is turned
        // off.
        if (!allowDragging) views.appBar.setExpanded(true)
        views.appBar.setDraggable { allowDragging }
    }

    /**
     * A count of 3 shows badge text "3" and tab 1's description from offers_new_info with 3; 0
     * hides the badge and uses offers_new.
     */
    fun updateBadgeCount(count: Int) {
        if (count != 0) {
            binding.badgeText.text = count.toString()
            binding.badgeVisibility = BadgeVisibility.Visible
        } else {
            binding.badgeVisibility = BadgeVisibility.Gone
        }
        (views.tabs.tabLayout as TabLayout).getTabAt(1)?.also { tab ->
            tab.setContentDescription(
                when {
                    count > 0 -> getString(R.string.offers_new_info, count)
                    else -> getString(R.string.offers_new)
                }
            )
        }
    }

    /** The page's state: the badge counts the offers on the card; the app bar drags while the page scrolls. */
    fun updateState(state: OffersState2) {
        // OffersLoadingState falls to else, leaving the badge, app bar and selectedOffer as they
        // were.
        when (state) {
            is AddOfferState -> { updateBadgeCount(state.selectedOfferCount); setAppBarDraggable(state.isPageScrollable); selectedOffer = state.ecommOffer }
            is CardOfferState -> { updateBadgeCount(state.selectedOfferCount); setAppBarDraggable(state.isPageScrollable); selectedOffer = state.ecommOffer }
            else -> Unit
        }
    }

    @Composable
    private fun renderOffer(offer: EcommOffer) {
        AppSurface { OfferDetails(offer, this@OffersFragment) }
    }
}
