/*
 * Builds the wallet screen's single state flow from balance, stamps, offers, banner, QR code and
 * display options, combined and mapped by WalletStateMapper. This class only seeds the balance and
 * stamp flows; BalanceStateCollector and StampStateCollector load the data and write it into them.
 * Every derived flow starts eagerly in viewModelScope, and walletState keeps its placeholder value
 * until each combined source has emitted at least once.
 */
package app.wallet

import app.balance.GetQrCodeStateUseCase
import wallet.Balance
import wallet.BalanceFetcher as GetBalanceUseCase
import wallet.CheesecakeFlagChecker as ShouldShowBalanceUseCase
import wallet.CustomerHolder as RefreshCustomerUseCase
import wallet.FeatureFlagProvider as ShouldShowPre24JanMessagesUseCase
import wallet.LoadingBalance
import wallet.QrScanInProgress as QrCodeInitialState
import app.cooplive.CoopLiveBannerDisabled
import app.cooplive.CoopLiveBannerEnabled
import app.cooplive.GetCoopLiveBannerStateUseCase
import app.cooplive.IsCoopLiveBannerEnabledUseCase
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagManager
import app.offers.OffersFlagHolder as ScrollToOffersUseCase
import app.offers.OffersRepositoryHolder2 as StreakOffersUseCase
import app.offers.RegularOffersCache as AddedOffersUseCase
import app.offers.RegularOffersSuccess
import app.offers.WalletOffersFlag as NewOffersUseCase
import app.streaks.GetStreakStampStatesUseCase
import app.streaks.StampContent
import app.streaks.StreakDisabledState
import app.streaks.StreakIdleState
import androidx.lifecycle.viewModelScope
import app.viewmodel2.ScopedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import uk.co.meldenia.app.engine.models.OfferType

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
    scope: CoroutineScope?
) : ScopedViewModel(scope) {

    /**
     * Starts as loading, which the mapper turns into LoadingState with the current showBalance
     * option.
     */
    val balanceState = MutableStateFlow<Balance>(LoadingBalance)

    /**
     * The Stamps flag is read once here and only chooses the initial value. Later values come from
     * StampStateCollector.
     */
    val stampState = MutableStateFlow<StampContent>(
        if (featureFlagManager.isEnabled(FeatureFlag.Stamps)) StreakIdleState else StreakDisabledState,
    )

    val walletState: StateFlow<BalanceScreenState>

    init {
        // The BlackForest flag is read once at construction and wrapped in flowOf, so
        // showPre24JanMessage never changes while this view model lives.
        val options = combine(
            shouldShowBalanceUseCase.getCheesecakeStatus(),
            flowOf(shouldShowPre24JanMessagesUseCase.featureFlagManager.isEnabled(FeatureFlag.BlackForest)),
            scrollToOffersUseCase.execute(),
        ) { showBalance, showPre24JanMessages, scrollToOffers ->
            StateOptions(showBalance, showPre24JanMessages, scrollToOffers)
        }

        // Only the timing of newOffersUseCase emissions matters, not their values: each emission
        // remaps the latest added offers. A null added-offers value maps to the loading state.
        val offersState = newOffersUseCase.execute()
            .combine(addedOffersUseCase.regularOffers) { _, addedOffers ->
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

        val coopLiveBannerState =
            if (isCoopLiveBannerEnabledUseCase()) CoopLiveBannerEnabled else CoopLiveBannerDisabled

        // The initial value always shows stamps as disabled and the balance as hidden, whatever
        // the Stamps flag says. coopLiveBannerState is used only here, because later states take
        // the banner from getCoopLiveBannerStateUseCase.
        walletState = combine(balanceState, content, qrCodeState, options, WalletStateMapper())
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                BalanceScreenState(
                    LoadingState(false),
                    QrCodeInitialState,
                    StreakDisabledState,
                    OffersLoadingState,
                    coopLiveBannerState,
                    false,
                ),
            )
    }

    /**
     * Example: with maxSelections 3 and three regular offers, two of them selected,
     * remainingSelections is 1, so the state is CHOOSE_MORE. With all three selected it is 0, and
     * the state is GONE.
     */
    private fun mapOffersState(offersState: RegularOffersSuccess): TitleProvider {
        val regularOffers = offersState.data
        // The selections left: the maximum less the regular offers already chosen.
        val remainingSelections = regularOffers.maxSelections -
            regularOffers.offers.count { it.isSelected && it.offerType == OfferType.REGULAR }

        // Decides whether the user can still choose offers
        val chooseOfferState = if (regularOffers.offers.any {
                // Only regular and promotional offers count here. An empty list, or one with
                // neither type, gives CHOOSE_ALL.
                it.offerType == OfferType.REGULAR || it.offerType == OfferType.PROMOTIONAL
            }) {
            // Filter all regular offers
            val filteredOffers = regularOffers.offers.filter { offer ->
                offer.offerType == OfferType.REGULAR
            }
            // Both conditions must hold. With only promotional offers the regular count is 0, so
            // for any maxSelections above 0 the state stays CHOOSE_MORE.
            if (filteredOffers.size >= regularOffers.maxSelections && remainingSelections <= 0) {
                ChooseOffersState.GONE
            } else {
                ChooseOffersState.CHOOSE_MORE
            }
        } else {
            ChooseOffersState.CHOOSE_ALL
        }

        // The full offer list is passed on, non-regular offers included, whatever the choose state
        // is.
        return LoadedOffersState(
            regularOffers.offers,
            chooseOfferState,
        )
    }
}
