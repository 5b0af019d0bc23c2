package uk.co.meldenia.app.ui.screens.main.account

import app.cause.AccountLinkAction
import accountfeature.AccountViewBinder
import accountfeature.AccountViewBindingHolder
import app.cause.ActionBase
import app.cause.CausesViewModel
import app.cause.DataLoadCoroutine
import app.cause.EmptyState
import app.analytics.AnalyticsEventTracker
import app.events.MenuEvents
import android.os.Bundle
import android.view.View
import com.google.common.util.concurrent.a_2
import flowcollection.collectInUI
import fragmentsupport.FragmentProducer
import app.notifications.ViewModelFactory
import kotlinx.coroutines.launch
import references.FragmentFunctionReference
import app.customer.CustomerRepository2
import tabbase.BaseFragment
import tabs.ScrollableToTop

class AccountFragment : BaseFragment(2131558454), ScrollableToTop {

    /**
     * The binding is tied to the view lifecycle, so it is only used while the view exists.
     */
    private val binding: AccountViewBindingHolder by a_2.n0(this, AccountViewBinder.INSTANCE)
    private val viewModel: ActionBase by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactory(this, FragmentProducer(this, 5), 5)
    )

    override fun scrollToTop() {
        // scrollToTop may be called while the fragment is detached. The check avoids touching the
        // binding then.
        if (isAdded) {
            binding.viewBinding.scrollView.smoothScrollTo(0, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        (tracker as AnalyticsEventTracker).eventLogger.log(MenuEvents.MENU)
        ((viewModel as CausesViewModel).repository as CustomerRepository2).cache.invalidate()
        val accountViewModel = viewModel as CausesViewModel
        // Loads the totaliser unless that state is already present
        if (accountViewModel.totaliserState.flow.value !is EmptyState) {
            accountViewModel.scope().launch(block = DataLoadCoroutine(accountViewModel, null))
        }
        // The view model is notified after the loads are launched.
        viewModel.onViewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewBinding.cards.apply {
            // The two cards share one action type. The second argument selects which link each
            // card opens.
            leftCard.setButtonAction(AccountLinkAction(this@AccountFragment, 0))
            rightCard.setButtonAction(AccountLinkAction(this@AccountFragment, 1))
        }

        // Each state flow is collected on the UI side into its matching update method on this
        // fragment.
        collectInUI(
            (viewModel as CausesViewModel).totaliserState,
            FragmentFunctionReference(
                this, AccountFragment::class.java, "updateTotaliserState",
                "updateTotaliserState(Luk/co/meldenia/app/ui/screens/main/account/AccountViewModel\$TotaliserState;)V", 4
            )
        )

        collectInUI(
            (viewModel as CausesViewModel).causeState,
            FragmentFunctionReference(
                this, AccountFragment::class.java, "updateCauseState",
                "updateCauseState(Luk/co/meldenia/app/ui/screens/main/account/AccountViewModel\$CauseState;)V", 5
            )
        )

        collectInUI(
            (viewModel as CausesViewModel).donateState,
            FragmentFunctionReference(
                this, AccountFragment::class.java, "updateDonateState",
                "updateDonateState(Luk/co/meldenia/app/ui/screens/main/account/AccountViewModel\$DonateState;)V", 6
            )
        )
    }

}
