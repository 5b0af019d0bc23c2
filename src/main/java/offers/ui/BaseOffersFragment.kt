/*
 * Base screen that lists offers in a RecyclerView and keeps the overlay, spinners, basket icon and
 * spacers in step with view-model state. onViewCreated wires the adapter to one mutable list, the
 * holder's layoutManager, a fade decoration and pull-to-refresh, which calls the subclass's
 * reload. Subclasses push data through setOffers and state through updateLoading, updateOverlay
 * and updateBasketIcon.
 */
package offers.ui

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import app.animation.setHeight
import app.decoration.FadeDecoration
import app.images.loadImage
import app.offers2.ActionOffersToFragmentWhatsIncluded
import app.ui.base.DeferredActionFragment

import kotlin.math.min

import offers.OfferAdapter
import offers.list.OfferListener

import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.util.FragmentViewBindingDelegate

abstract class BaseOffersFragment : DeferredActionFragment(
    R.layout.fragment_offers_list
), OfferListener {

    /**
     * The holder wraps the generated binding, hence the binding.binding chains below.
     */
    val binding: BaseOffersBindingHolder by FragmentViewBindingDelegate(
        this, OffersOverlayViewHolderFactory.VIEW_HOLDER_FACTORY
    )

    /**
     * The adapter keeps this exact list, so it is changed in place and never reassigned.
     */
    private val offers = ArrayList<OffersState>()

    abstract fun reload()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.binding.offersList.adapter = OfferAdapter(this, offers, this)
        binding.binding.offersList.layoutManager = binding.layoutManager
        // The decoration asks isContentOverflowing through this lambda each time it needs to know
        // whether the content overflows.
        binding.binding.offersList.addItemDecoration(FadeDecoration(resources.getDimensionPixelSize(2131166080)) {
            isContentOverflowing()
        })
        binding.binding.swipeRefresh.setOnRefreshListener {
            reload()
        }
    }

    /**
     * True only when contentContainer is visible and taller than nestedScrollView, for example
     * 1200 px of content in an 800 px scroll view.
     */
    fun isContentOverflowing(): Boolean =
        binding.binding.run {
            val v = contentContainer.visibility == View.VISIBLE &&
                    contentContainer.height > nestedScrollView.height

            // Without overflow, any nested scroll offset is reset and nested scrolling is turned
            // off.
            if (!v) {
                nestedScrollView.resetNestedScroll()
            }
            // With overflow, nested scrolling is enabled unless absorb is active, in which case
            // the flag is left as it was.
            if (!nestedScrollView.absorb.active || !v) {
                nestedScrollView.isNestedScrollingEnabled =
                    v
            }

            v
        }

    fun setOffers(offers: List<Offer>) {
        // Clear, addAll and then notifyDataSetChanged keep the adapter's list reference valid;
        // each offer becomes a LoadedOffer.
        this.offers.clear()
        this.offers.addAll(offers.map(::LoadedOffer))
        binding.binding.offersList.adapter?.notifyDataSetChanged()
    }

    override fun onOfferAdded(offer: Offer) {
        var fragment: Fragment? = parentFragment
        while (fragment != null) {
            fragment = fragment.parentFragment
        }

        val activity = activity
        if (activity is Activity) {
            if (activity.isDestroyed) {
                return
            }
        }
    }

    override fun onOfferRemoved(offer: Offer) {
    }

    /**
     * Hands this fragment and an ActionOffersToFragmentWhatsIncluded built from the tapped offer
     * to c_2.z.
     */
    override fun onOfferTapped(offer: Offer) {
        com.bumptech.glide.c_2.z(this, ActionOffersToFragmentWhatsIncluded(offer))
    }

    fun updateSpacers(toolbarHeight: Float, basketTabHeight: Float) {
        val binding = this.binding.binding

        // Example: toolbar 200, icon 80 and a dimension of 16 give 136; a maxTopSpace height of
        // 120 caps it at 120, then toInt truncates.
        var topSpace = toolbarHeight - binding.basketIcon.height
        topSpace += resources.getDimension(2131166079)
        topSpace = min(topSpace, binding.maxTopSpace.height.toFloat())
        binding.topSpace.setHeight(topSpace.toInt())

        // The dimension is truncated before adding, and the sum again, so 150.5 plus 24.0 becomes
        // 174.
        binding.bottomSpace.setHeight((basketTabHeight + resources.getDimension(2131166081).toInt()).toInt())

        view?.requestLayout()
    }

    /**
     * Any event other than LoadingEvent ends the pull-to-refresh indicator; nothing here turns it
     * on.
     */
    open fun updateLoading(offersState: OffersEvent) {
        val isLoading = offersState is LoadingEvent
        binding.binding.offersSpinner.isLoading = isLoading
        if (!isLoading) {
            binding.binding.swipeRefresh.isRefreshing = false
        }
    }

    /** The overlay (its message and button) shows while the page has no offers to show. */
    fun updateOverlay(state: BaseOffersViewModel.OffersState) {
        binding.binding.overlayContainer.visibility = if (
            state is BaseOffersViewModel.OffersState.Failed ||
            state is BaseOffersViewModel.OffersState.Empty ||
            state is BaseOffersViewModel.OffersState.EmptyLists
        ) View.VISIBLE else View.GONE
    }

    /**
     * Loading and idle events keep the current icon; FullEvent and EmptyEvent each pick a
     * drawable, and every other event a third.
     */
    fun updateBasketIcon(state: OffersEvent) {
        if (state is LoadingEvent || state is IdleEvent) {
            return
        }
        binding.binding.basketIcon.loadImage(
            when (state) {
                is FullEvent -> 2131230924
                is EmptyEvent -> 2131230925
                else -> 2131230923
            }
        )
    }
}
