/*
 * A fragment that lists offers fed by OffersViewModel's uiState. Each state fills the list and
 * chooses whether the list is hidden, loading or shown. It also sets the overlay's message, button
 * text and retry action. Tapping an offer also dispatches an OfferDetail analytics event. reload
 * refreshes both the selected-offers data source and the ecommerce offers.
 */
package app.offers3

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEventTracker
import uk.co.meldenia.app.databinding.FragmentOffersListBinding
import app.events.OfferDetail
import uk.co.meldenia.app.ui.utils.ViewUtils.observe as observeValueState
import offers.ui.BaseOffersFragment
import offers.ui.BaseOffersViewModel.OffersState
import offers.ui.OffersListStateKind
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.Offer

class CauseSummaryViewModel : BaseOffersFragment() {

    private val viewModel: OffersViewModel by viewModel()

    override fun onOfferTapped(offer: Offer) {
        super.onOfferTapped(offer)
        (analytics as AnalyticsEventTracker).analyticsRepository.dispatch(OfferDetail(offer))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.binding).title.text =
            getString(R.string.home_tab_causes_digital_universal_offers)
        // Observation is tied to this fragment, and updateState runs for each emitted state.
        observeValueState(this, viewModel.uiState) { s -> updateState(s) }
    }

    private fun updateState(s: OffersState) {
        setOffers(s.offers())
        // A Loading state with showLoading false leaves the list state as it was.
        when (s) {
            is OffersState.Failed, OffersState.Empty, is OffersState.EmptyLists ->
                binding.setState(OffersListStateKind.Hidden, skipItemAnimation = true)
            is OffersState.Loading ->
                if (s.showLoading) binding.setState(OffersListStateKind.Loading, skipItemAnimation = true)
            is OffersState.Loaded ->
                binding.setState(OffersListStateKind.Shown, skipItemAnimation = true)
        }
        updateBasketIcon(s.event())
        super.updateOverlay(s)
        (binding.binding).overlayButton.setOnClickListener {
            if (s is OffersState.Failed) reload()
        }
        (binding.binding).overlayMessage.text =
            if (s is OffersState.EmptyLists) {
                getString(R.string.home_tab_causes_digital_selected_offers_disabled)
            } else if (s is OffersState.Failed) {
                getString(2132017678)
            } else {
                (binding.binding).overlayMessage.text
            }
        (binding.binding).overlayButton.text =
            if (s is OffersState.EmptyLists) {
                getString(2132017284)
            } else if (s is OffersState.Failed) {
                getString(2132017683)
            } else {
                (binding.binding).overlayButton.text
            }
    }

    override fun reload() {
        (viewModel.selectedOffersUseCase.repository.dataSource as OffersDataSource).refresh()
        viewModel.ecommOffersUseCase.refresh()
    }
}
