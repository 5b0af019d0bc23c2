/*
 * Hosts the Compose WalletScreen, redrawing it from the view model's walletState and routing its
 * clicks through interactions. Clicks go three ways: to view model actions, to
 * fragmentInteractions for navigation, or to local handlers that dispatch an analytics event and
 * then navigate. fragmentInteractions is built with the fragment, while interactions is lazy and
 * first read in ScreenContent, by which time the view and view model exist. onResume runs one view
 * model action on every return to the screen.
 */
package uk.co.meldenia.app.ui.screens.main.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEventTracker
import app.events.WalletMissionInfoClicked
import app.events.WalletRewardsBalanceInfoClicked
import app.events.WalletWhatsIncludedClicked
import app.offers2.ActionOffersToFragmentWhatsIncluded
import app.streaks.Progressing
import app.streaks.StreaksRepository
import app.ui.base.DeferredActionFragment
import app.wallet.BalanceState
import app.wallet.LoadedBalanceState
import app.wallet.WalletActionLambda
import app.wallet.WalletScreen
import app.wallet.WalletScreenClickAction
import app.wallet.WalletScreenFragmentAction
import app.wallet.WalletScreenFragmentInteractions
import app.wallet.WalletScreenInteractions
import app.wallet.WalletToHomePopUpAction
import app.wallet.WalletViewModel
import app.wallet.WalletViewModelAction
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.membership.MembershipPopUpMessageType
import uk.co.meldenia.app.engine.models.Offer
import uk.co.meldenia.app.engine.models.streaks.StreakAdditionalInfo
import uk.co.meldenia.app.ui.screens.main.stamps.StampsInfoModalFragmentArgs

/**
 * The wallet tab (nav_card): balance, membership card, stamps, offers and the Co-op Live banner,
 * from WalletViewModel.
 */
class WalletFragment : DeferredActionFragment() {

    val viewModel: WalletViewModel by viewModel()

    /**
     * Kept as the Lazy itself, not delegated, because the action classes take the Lazy; the
     * handlers here read tracker.value only when a click happens.
     */
    private val tracker: Lazy<AnalyticsEventTracker> = inject()

    private val streaksRepository: StreaksRepository by inject()

    /**
     * Its lambdas look up the nav controller and the activity only when invoked, so building this
     * with the fragment resolves nothing early; a pop-up argument that is not a
     * MembershipPopUpMessageType throws ClassCastException, and a missing bottom navigation view
     * makes the offers jump do nothing.
     */
    private val fragmentInteractions = WalletScreenFragmentInteractions(
        navigateToDonate = { findNavController().navigate(R.id.rias_fragment_donate_destination) },
        navigateToHomePopUpMessaging = { findNavController().navigate(WalletToHomePopUpAction(it as MembershipPopUpMessageType)) },
        // The offers tab is chosen on the bottom navigation, as a tap on it would.
        navigateToOffers = {
            requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigation)?.selectedItemId = R.id.nav_healthcare
        },
        navigateToCoopLive = WalletActionLambda(this, 2),
    )

    /**
     * Each handler casts its argument to the type it expects, so WalletScreen must pass a
     * BalanceState, Progressing or Offer to the matching one.
     */
    val interactions by lazy {
        WalletScreenInteractions(
            onDonateBalanceClicked = WalletScreenFragmentAction(fragmentInteractions, tracker, 0),
            onDonateInfoClicked = { onBalanceInfoClicked(it as BalanceState) },
            onMembershipCardErrorClicked = WalletViewModelAction(viewModel, 2),
            onMembershipCardClicked = WalletActionLambda(this, 0),
            onStampInfoClicked = { onStampInfoClicked(it as Progressing) },
            onStampAddClicked = {},
            onStampRefreshClicked = WalletScreenClickAction(viewModel, tracker, 1),
            onStampCacheMessageDismissClicked = WalletScreenClickAction(viewModel, tracker, 2),
            onBalanceCacheMessageDismissClicked = WalletViewModelAction(viewModel, 0),
            onOfferClicked = { onOfferClicked(it as Offer) },
            consumeScrollToOffers = WalletViewModelAction(viewModel, 1),
            onChooseOffersClicked = WalletScreenFragmentAction(fragmentInteractions, tracker, 1),
            onMoreOffersClicked = WalletScreenFragmentAction(fragmentInteractions, tracker, 2),
            onOffersRetryClicked = WalletScreenClickAction(viewModel, tracker, 3),
            onCoopLiveBannerClicked = WalletScreenFragmentAction(fragmentInteractions, tracker, 3),
        )
    }

    /** The balance's info: a pop-up about the balance's change of 24 January while a flag names it. */
    private fun onBalanceInfoClicked(balanceState: BalanceState) {
        // Dispatched before the state check, so taps count even while the balance is not loaded.
        tracker.value.analyticsRepository.dispatch(WalletRewardsBalanceInfoClicked.INSTANCE)
        if (balanceState !is LoadedBalanceState) return
        // No else branch: with neither flag set nothing opens, and if both were set the first
        // branch wins.
        when {
            balanceState.isBefore24Jan -> fragmentInteractions.navigateToHomePopUpMessaging(MembershipPopUpMessageType.BlackForest)
            balanceState.isAfter24Jan -> fragmentInteractions.navigateToHomePopUpMessaging(MembershipPopUpMessageType.FrozenCheesecake)
        }
    }

    /** A progressing stamp's info sheet, with the info of its additionalInfo link (none where that fails to load). */
    private fun onStampInfoClicked(stamp: Progressing) {
        tracker.value.analyticsRepository.dispatch(WalletMissionInfoClicked(stamp.title))
        // Launched in the view's lifecycle scope, so leaving the view cancels both the load and
        // the navigation after it.
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed call (asSuccess gives null) and a payload of another type both end as null
            // here.
            val info = streaksRepository.getStreakAdditionalInfo(stamp.id).asSuccess()?.responseData as? StreakAdditionalInfo
            // The args take a non-null value, so missing info becomes three empty lists and the
            // sheet still opens.
            findNavController().navigate(R.id.action_wallet_to_stamps_info,
                StampsInfoModalFragmentArgs(info ?: StreakAdditionalInfo(emptyList(), emptyList(), emptyList())).toBundle())
        }
    }

    /** An offer's what's-included page. */
    private fun onOfferClicked(offer: Offer) {
        tracker.value.analyticsRepository.dispatch(WalletWhatsIncludedClicked(offer.offerTitleAndSubtitle()))
        // Navigates by destination id directly, taking only the arguments of
        // ActionOffersToFragmentWhatsIncluded and not its action.
        findNavController().navigate(R.id.whatsIncludedOfferFragment, ActionOffersToFragmentWhatsIncluded(offer).arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view, so each new view builds a fresh
            // one while the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ScreenContent() }
        }

    /** Each time the tab is shown: tracked, and the balance, stamps and offers loaded again. */
    override fun onResume() {
        super.onResume()
        WalletScreenClickAction(viewModel, tracker, 0).invoke()
    }

    @Composable
    fun ScreenContent() {
        // collectAsState without an initial value takes the flow's current value, so the first
        // frame already shows the latest state.
        val state by viewModel.walletState.collectAsState()
        WalletScreen(state, interactions)
    }
}
