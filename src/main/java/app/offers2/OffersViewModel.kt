/*
 * Drives the offers screen: in init it merges selected offers, the new-offers flag, the tab, promo
 * state and an optional e-commerce nudge into one eagerly shared UI state, starts a refresh of
 * regular offers, and then watches the refresh and scroll-request flows. Each time either changes,
 * it checks remaining selections and stored notification topics, emits at most one prompt event
 * and, when not refreshing or scrolling, moves to the card tab. The pending-update flag ties this
 * to offer choices: choosing an offer sets it and showing the card clears it.
 */
package app.offers2

import app.analytics.AnalyticsState
import keys.AppConfig2
import keys.FeatureFlags
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tabs.OffersTopicAction
import app.offers.EcommOffersViewModel
import app.offers.OffersFlagHolder
import app.offers.PromoOfferStore
import app.offers.RegularOffersCache
import app.offers.RemainingSelectionsCounter
import app.offers.WalletOffersFlag
import app.viewmodel2.ScopedViewModel
import uk.co.meldenia.app.engine.models.EcommOffer
import uk.co.meldenia.app.engine.models.Offer

class OffersViewModel(
    private val selectedOffersUseCase: RemainingSelectionsCounter,
    getPromoOfferStateUseCase: GetPromoOfferStateUseCase,
    private val promotionalOffersUseCase: PromoOfferStore,
    private val ecommOffersUseCase: EcommOffersViewModel,
    private val offersNotificationsUseCase: OffersNotifications,
    private val regularOffersUseCase: RegularOffersCache,
    isNewOffersUseCase: WalletOffersFlag,
    internal val scrollToOffersUseCase: OffersFlagHolder,
    private val analytics: AnalyticsState,
    featureFlagManager: AppConfig2,
) : ScopedViewModel(null) {
    /**
     * No replay or buffer, so emit waits for current collectors and an event emitted with no
     * collector is dropped.
     */
    private val events = MutableSharedFlow<UpdateEvent>()
    internal val isRefreshing = MutableStateFlow(false)
    internal val selectedTab = MutableStateFlow(OffersTopicAction.ADD)
    /**
     * Stays true from a choice or a nonzero count until ShowCard is emitted.
     */
    private var hasPendingUpdate = false
    val uiState: StateFlow<OffersUiState>

    init {
        val selectedOffers = selectedOffersUseCase.selectedOffers
        val offersWithNewFlag = combine(selectedOffers, isNewOffersUseCase.execute()) { offers, isNew ->
            offers to isNew
        }

        // The e-commerce nudge is only built when its feature flag is on
        val ecommOffer = if (featureFlagManager.isEnabled(FeatureFlags.EcommOffer)) {
            // Selected offers and regular offers only trigger a recompute; the nudge is kept only
            // on the ADD tab, otherwise null.
            combine(
                ecommOffersUseCase.offersState,
                selectedTab,
                selectedOffers,
                regularOffersUseCase.regularOffers
            ) { ecommOffers, tab, _, _ ->
                ecommOffers.takeIf { tab == OffersTopicAction.ADD }
            }
        } else {
            // A constant null flow still gives the promo combine a value to start from.
            MutableStateFlow(null)
        }

        val promoOffer = combine(getPromoOfferStateUseCase.execute(), ecommOffer) { promoOfferState, ecomm ->
            promoOfferState to ecomm
        }

        // Combine emits only after every source has a value; until then readers see
        // OffersUiState(false).
        uiState = combine(
            isRefreshing,
            offersWithNewFlag,
            selectedTab,
            promoOffer,
            isNewOffersUseCase.execute()
        ) { refreshing, offers, tab, promo, isNew ->
            OffersUiState(refreshing, offers, tab, promo, isNew)
        }.stateIn(scope, SharingStarted.Eagerly, OffersUiState(false))

        regularOffersUseCase.offersRepository.refresh()

        scope.launch {
            combine(isRefreshing, scrollToOffersUseCase.execute()) { refreshing, scrollToOffers ->
                updateNotificationState(refreshing, scrollToOffers)
            }.collect()
        }
    }

    /**
     * The member chose an offer on the offers list (the list's AddOfferHandler selects it): a choice is an update
     * that the prompts of [updateNotificationState] announce once no selections remain.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onChooseOfferClicked(offer: Offer) {
        hasPendingUpdate = true
    }

    /** The ecomm offer nudge was opened: the host opens the ecomm screens; the nudge stays as it is. */
    @Suppress("UNUSED_PARAMETER")
    fun onEcommOfferNudgeClicked(offer: EcommOffer) = Unit

    private suspend fun updateNotificationState(refreshing: Boolean, scrollToOffers: Boolean) {
        val remainingSelections = selectedOffersUseCase.remainingCount()
        // Example: two selections left marks an update as pending and returns before any prompt; a
        // null count does the same.
        if (remainingSelections != 0 || remainingSelections == null) {
            hasPendingUpdate = true
            return
        }

        when {
            offersNotificationsUseCase.hasNoNotifications() -> {
                if (hasPendingUpdate) events.emit(UpdateEvent.PromptNotifications)
            }
            offersNotificationsUseCase.hasUnseenTopics() -> {
                if (hasPendingUpdate) events.emit(UpdateEvent.PromptMissingTopics)
            }
            hasPendingUpdate -> events.emit(UpdateEvent.AllOffersSelected)
        }

        // While refreshing or scrolling, the tab stays and the pending flag is kept for a later
        // pass.
        if (refreshing || scrollToOffers) return

        selectedTab.emit(OffersTopicAction.CARD)
        events.emit(UpdateEvent.ShowCard)
        hasPendingUpdate = false
    }
}
