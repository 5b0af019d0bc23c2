package uk.co.meldenia.app.ui.screens.main.offers.whatsIncluded

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.navigation.fragment.navArgs
import analytics.BackSource
import app.ui.base.StepFragment
import com.google.common.util.concurrent.a_2
import flows.FlowObservers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import uk.co.meldenia.app.R
import uk.co.meldenia.app.databinding.FragmentOfferExpandedBinding
import app.offer.whatsincluded.WhatsIncludedOfferFragmentArgs
import whatsincluded.WhatsIncludedViewModel

class WhatsIncludedOfferFragment : StepFragment(0) {
    private val args by navArgs<WhatsIncludedOfferFragmentArgs>()
    private val binding by a_2.m0(this, FragmentOfferExpandedBinding::bind)
    /**
     * The offer from the navigation arguments is passed to the view model when it is created.
     */
    private val viewModel: WhatsIncludedViewModel by viewModel { parametersOf(args.offer) }

    override fun onResume() {
        super.onResume()
        // Tracked in onResume, so it fires every time the screen returns to the foreground, not
        // only on first display.
        tracker().trackWhatsIncludedViewed(viewModel.offer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Each back control passes its own source so the back tracking in onBackNavigation can
            // tell them apart.
            toolbar.setNavigationOnClickListener { navigateBack(BackSource.TOP_BAR) }
            headerBackButton.setOnClickListener { navigateBack(BackSource.BACK_HEADER) }
            footerBackButton.setOnClickListener { navigateBack(BackSource.BACK_FOOTER) }
            view.announceForAccessibility(getString(R.string.offer_details_screen_loaded_accessibility))
        }
        FlowObservers.observe(this, viewModel.state, ::updateState)
    }

    // Renders the latest screen state.
    private fun updateState(state: WhatsIncludedViewModel.State) {
        binding.toolbar.title = state.title
    }

    // Both containers, followed by the remaining children of the main layout.
    override fun getItemList(): ArrayList<View> =
        (listOf<ViewGroup>(binding.headerContainer, binding.contentContainer) +
            binding.mainLinearLayout.children
                .filter { it != binding.headerContainer && it != binding.contentContainer }
                .toList()) as ArrayList<View>

    override fun onContentsShown() {
        super.onContentsShown()
        // Makes the main layout fully opaque once the contents are shown.
        binding.mainLinearLayout.alpha = 1f
    }

    /**
     * Records which control caused the back navigation, then announces the closed screen to
     * accessibility services.
     */
    override fun onBackNavigation(source: BackSource) {
        tracker().trackOfferBack(source, viewModel.offer)
        view?.announceForAccessibility(getString(R.string.whats_included_screen_closed_accessibility))
    }
}
