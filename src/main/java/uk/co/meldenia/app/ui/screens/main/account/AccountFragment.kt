package uk.co.meldenia.app.ui.screens.main.account

import app.cause.AccountLinkAction
import app.cause.AccountBinder
import app.ui.bindings.FragmentAccountBinding
import app.cause.ActionBase
import app.cause.CausesViewModel
import app.cause.CauseAccountState
import app.cause.CauseListState
import app.cause.CauseSelected
import app.cause.ContributionsState
import app.cause.ErrorState
import app.cause.NoCauseSelectedState
import app.cause.Success
import app.cause.WithBalance
import uk.co.meldenia.app.R
import app.analytics.AnalyticsEventTracker
import app.events.MenuEvents
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.customer.CustomerRepository2
import common.BaseFragment
import extensions.collectWhenStarted
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.meldenia.app.ui.components.views.AccountCard
import uk.co.meldenia.app.util.FragmentViewBindingDelegate

class AccountFragment : BaseFragment(2131558454) {

    /**
     * The binding is tied to the view lifecycle, so it is only used while the view exists.
     */
    private val binding: FragmentAccountBinding by FragmentViewBindingDelegate(this, AccountBinder)
    private val viewModel: ActionBase by viewModel<CausesViewModel>()

    fun scrollToTop() {
        // scrollToTop may be called while the fragment is detached. The check avoids touching the
        // binding then.
        if (isAdded) {
            binding.scroll.smoothScrollTo(0, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        (analytics as AnalyticsEventTracker).analyticsRepository.dispatch(MenuEvents.MENU)
        // Fetches the balance again, for the donate card.
        ((viewModel as CausesViewModel).customerRepository as CustomerRepository2).onForeground()
        // Reloads the selected cause and the totaliser unless they are loaded or loading.
        viewModel.execute()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cards.apply {
            // The two cards share one action type. The second argument selects which link each
            // card opens.
            (second as AccountCard).setButtonAction(AccountLinkAction(this@AccountFragment, 0))
            (third as AccountCard).setButtonAction(AccountLinkAction(this@AccountFragment, 1))
        }
        // The cause card leads to the cause list, to choose a cause; the donate card to the donate flow.
        binding.causeCard.root.setOnClickListener { findNavController().navigate(R.id.causeListFragment) }
        binding.stateCardTwo.setOnClickListener { findNavController().navigate(R.id.donateFragment) }

        // Each state flow is collected on the UI side into its matching update method on this
        // fragment.
        collectWhenStarted(viewLifecycleOwner, (viewModel as CausesViewModel).amountRaisedState, this::updateTotaliserState)

        collectWhenStarted(viewLifecycleOwner, (viewModel as CausesViewModel).requestUiState, this::updateCauseState)

        collectWhenStarted(viewLifecycleOwner, (viewModel as CausesViewModel).customerState, this::updateDonateState)
    }

    /** The totaliser card: shown with the amount raised when there is one. */
    fun updateTotaliserState(state: ContributionsState) {
        binding.stateCardOne.isVisible = state is Success
        if (state is Success) {
            binding.stateCardOne.text = state.item.text
        }
    }

    /** The cause card: the chosen cause's name, the prompt to choose one, or the error row. */
    fun updateCauseState(state: CauseListState) {
        binding.errorRow.root.isVisible = state is ErrorState
        binding.causeCard.root.isVisible = state is CauseSelected || state is NoCauseSelectedState
        binding.causeCard.cardTitle.text = when (state) {
            is CauseSelected -> state.selectedCause.name
            is NoCauseSelectedState -> getString(R.string.causes_no_cause_description)
            else -> ""
        }
    }

    /** The donate card: the balance that can be donated, hidden while there is none. */
    fun updateDonateState(state: CauseAccountState) {
        binding.stateCardTwo.isVisible = state is WithBalance
        if (state is WithBalance) {
            binding.stateCardTwo.text = state.balanceText
        }
    }
}
