package app.wallet

import app.wallet.BalanceState
import app.balance.GetBalanceUseCase
import app.balance.GetQrCodeStateUseCase
import wallet.LoadingBalance
import app.balance.QrCodeInitialState
import app.balance.RefreshCustomerUseCase
import app.balance.ShouldShowBalanceUseCase
import app.balance.ShouldShowPre24JanMessagesUseCase
import app.cooplive.CoopLiveBannerDisabled
import app.cooplive.CoopLiveBannerEnabled
import app.cooplive.GetCoopLiveBannerStateUseCase
import app.cooplive.IsCoopLiveBannerEnabledUseCase
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagManager
import app.offers.AddedOffersUseCase
import app.offers.LoadingState
import app.offers.NewOffersUseCase
import app.offers.NoOffersState
import app.offers.OffersState
import app.offers.ScrollToOffersUseCase
import app.offers.StreakOffersUseCase
import app.offers.SuccessState
import app.streaks.GetStreakStampStatesUseCase
import app.streaks.StampContent
import app.streaks.StreakDisabledState
import app.streaks.StreakIdleState
import app.viewmodel2.ScopedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import uk.co.meldenia.app.engine.models.OfferType
import uk.co.meldenia.app.engine.models.RegularOffers

class WalletViewModel(
    val refreshCustomerUseCase: RefreshCustomerUseCase,
    val getBalanceUseCase: GetBalanceUseCase,
    getQrCodeStateUseCase: GetQrCodeStateUseCase,
    shouldShowBalanceUseCase: ShouldShowBalanceUseCase,
    shouldShowPre24JanMessagesUseCase: ShouldShowPre24JanMessagesUseCase,
    newOffersUseCase: NewOffersUseCase,
    val addedOffersUseCase: AddedOffersUseCase,
    val getWalletAllStampStateUseCase: GetStreakStampStatesUseCase,
    val streakOffersUseCase: StreakOffersUseCase,
    val scrollToOffersUseCase: ScrollToOffersUseCase,
    val isCoopLiveBannerEnabledUseCase: IsCoopLiveBannerEnabledUseCase,
    getCoopLiveBannerStateUseCase: GetCoopLiveBannerStateUseCase,
    featureFlagManager: FeatureFlagManager,
    scope: CoroutineScope
) : ScopedViewModel(scope) {

    val balanceState = MutableStateFlow<BalanceState>(LoadingBalance)

    /**
     * The feature flag is read once at construction; a later change to it does not affect the
     * initial state.
     */
    val stampState = MutableStateFlow<StampContent>(
        if (featureFlagManager.isEnabled(FeatureFlag.Stamps)) StreakIdleState else StreakDisabledState,
    )

    /**
     * Assigned once in init after all of its source flows exist.
     */
    val walletState: StateFlow<ItemStates>

    init {
        val options = combine(
            shouldShowBalanceUseCase(),
            shouldShowPre24JanMessagesUseCase(),
            scrollToOffersUseCase.scrollToOffers,
        ) { showBalance, showPre24JanMessages, scrollToOffers ->
            StateOptions(showBalance, showPre24JanMessages, scrollToOffers)
        }

        // The new-offers value is ignored and only triggers recomputation; a null added-offers
        // value means offers are still loading.
        val offersState = newOffersUseCase()
            .combine(addedOffersUseCase()) { _, addedOffers ->
                if (addedOffers == null) OffersLoadingState else mapOffersState(addedOffers)
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, OffersLoadingState)

        val content = combine(
            offersState,
            stampState,
            getCoopLiveBannerStateUseCase(),
        ) { offers, stamps, coopLiveBanner ->
            WalletContent(stamps, offers, coopLiveBanner)
        }

        val qrCodeState = getQrCodeStateUseCase()

        // Read once and used only in the initial item states; later banner updates come from the
        // banner state flow.
        val coopLiveBannerState =
            if (isCoopLiveBannerEnabledUseCase()) CoopLiveBannerEnabled else CoopLiveBannerDisabled

        // Nothing is emitted until all four sources have a value, so the initial value below is
        // shown until then.
        walletState = combine(balanceState, content, qrCodeState, options, WalletStateMapper())
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                ItemStates(
                    BalanceLoadingState(false),
                    QrCodeInitialState,
                    StreakDisabledState,
                    OffersLoadingState,
                    coopLiveBannerState,
                    false,
                ),
            )
    }

    private fun mapOffersState(offersState: OffersState): WalletOffersState {
        val regularOffers: RegularOffers? = when (offersState) {
            is LoadingState -> offersState.regularOffers
            is SuccessState -> offersState.regularOffers
            // The no-offers case has no regular offers and falls through to the no-choice state.
            NoOffersState -> null
        }
        if (regularOffers == null) {
            return NoOffersChooseState
        }

        // Decides whether the user can still choose offers
        val chooseOfferState = if (regularOffers.offers.any {
                // Promotional offers count toward having choosable offers but are excluded from
                // the filtered count below.
                it.offerType == OfferType.REGULAR || it.offerType == OfferType.PROMOTIONAL
            }) {
            // Filter all regular offers
            val filteredOffers = regularOffers.offers.filter { offer ->
                offer.offerType == OfferType.REGULAR
            }
            // The choose prompt disappears only when selections fill the maximum and none remain.
            // Example: with max 3, three regular offers and 0 remaining it is GONE; with 1
            // remaining it is CHOOSE_MORE.
            if (filteredOffers.size >= regularOffers.maxSelections && offersState.remainingSelections <= 0) {
                OffersChooseState.GONE
            } else {
                OffersChooseState.CHOOSE_MORE
            }
        } else {
            // Used when the list has no regular or promotional offers at all.
            OffersChooseState.CHOOSE_ALL
        }

        return LoadedOffersState(
            regularOffers.offers,
            chooseOfferState,
        )
    }
}
