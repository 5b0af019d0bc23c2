/*
 * Shows the expanded details of one offer, which arrives as a navigation argument and is handed to
 * the view model when it is created. Each emission of the view model's UI state flow goes to
 * updateState, which rebuilds the content container from scratch. Three back controls pass their
 * source to navigateBack, and onBackNavigation logs that source with the offer and announces the
 * close for accessibility. A screen view is tracked on every resume, so returning to this screen
 * logs it again.
 */
package uk.co.meldenia.app.ui.screens.main.offers.whatsIncluded

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.navigation.fragment.navArgs
import analytics.BackSource
import app.ui.base.StepFragment
import app.analytics.trackOfferBack
import app.analytics.trackWhatsIncludedViewed
import android.widget.TextView
import app.offer.whatsincluded.OfferUiState
import app.offer.whatsincluded.Success
import uk.co.meldenia.app.util.FragmentViewBindingDelegate
import uk.co.meldenia.app.ui.utils.ViewUtils as FlowObservers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import uk.co.meldenia.app.R
import uk.co.meldenia.app.databinding.FragmentOfferExpandedBinding
import app.offer.whatsincluded.WhatsIncludedOfferFragmentArgs
import app.offer.whatsincluded.OfferViewModel as WhatsIncludedViewModel

class WhatsIncludedOfferFragment : StepFragment(R.layout.fragment_offer_expanded) {
    private val args by navArgs<WhatsIncludedOfferFragmentArgs>()
    private val binding by FragmentViewBindingDelegate(this, FragmentOfferExpandedBinding::bind)
    /**
     * parametersOf feeds args.offer into view model creation, so the navigation argument must be
     * present before the view model is first used.
     */
    private val viewModel: WhatsIncludedViewModel by viewModel { parametersOf(args.offer) }

    override fun onResume() {
        super.onResume()
        tracker().trackWhatsIncludedViewed(viewModel.offer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { navigateBack(BackSource.TOP_BAR) }
            headerBackButton.setOnClickListener { navigateBack(BackSource.BACK_HEADER) }
            footerBackButton.setOnClickListener { navigateBack(BackSource.BACK_FOOTER) }
            view.announceForAccessibility(getString(R.string.offer_details_screen_loaded_accessibility))
        }
        // Every state the flow emits is passed to updateState.
        FlowObservers.observe(this, viewModel.uiStateFlow, ::updateState)
    }

    // Renders the latest screen state: the offer's title, and once loaded what is and isn't included.
    private fun updateState(state: OfferUiState) {
        binding.toolbar.title = state.offer.heading
        // The container is cleared first so repeated states do not stack up text views. For a
        // state that is not Success, the container stays empty while the title still updates.
        binding.contentContainer.removeAllViews()
        if (state is Success) state.data.run {
            // One text view is made per line, in this order: additional info and the included
            // header if they are non-null, a bullet per included item, the excluded header if
            // non-null, then a bullet per excluded item. Example: with info null, header H and
            // included [x, y], the lines are H, • x, • y.
            listOfNotNull(additionalInfo, includedHeader).plus(included.map { "• $it" })
                .plus(listOfNotNull(excludedHeader)).plus(excluded.map { "• $it" })
                .forEach { binding.contentContainer.addView(TextView(requireContext()).apply { text = it }) }
        }
    }

    // Both containers, followed by the remaining children of the main layout.
    override fun getItemList(): ArrayList<View> =
        (listOf<ViewGroup>(binding.headerContainer, binding.contentContainer) +
            binding.mainLinearLayout.children
                .filter { it != binding.headerContainer && it != binding.contentContainer }
                .toList()) as ArrayList<View>

    override fun onContentsShown() {
        super.onContentsShown()
        // The main layout becomes fully opaque only once the contents are shown.
        binding.mainLinearLayout.alpha = 1f
    }

    override fun onBackNavigation(source: BackSource) {
        // The back source recorded here is whichever value the pressed control passed to
        // navigateBack.
        tracker().trackOfferBack(source, viewModel.offer)
        view?.announceForAccessibility(getString(R.string.whats_included_screen_closed_accessibility))
    }
}
