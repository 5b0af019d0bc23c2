package app.offers.completion

import app.notifications2.NotificationTopicsDependencies
import app.offers.OffersFlagHolder
import app.offers.RegularOffersCache
import app.offers.WalletOffersFlag
import app.viewmodel2.ScopedViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn

/**
 * Exposes the new-offers flag and the use cases the completion screen calls.
 */
internal class OffersCompletionViewModel constructor(
    regularOffersUseCase: RegularOffersCache,
    newOffersUseCase: WalletOffersFlag,
    val scrollToOffersUseCase: OffersFlagHolder,
    val getAreAllNotificationsEnabledUseCase: NotificationTopicsDependencies,
) : ScopedViewModel(null) {
    val newOffersFlow: Flow<Boolean> = newOffersUseCase.walletOffersFlag

    init {
        // Unwraps the stored results, then maps each offer count to a state.
        val storedOffers = ResultMappingFlow(regularOffersUseCase.data, 1)
        // Sharing starts eagerly and replays the last distinct state to new subscribers; the
        // shared flow itself is not kept.
        ResultMappingFlow(storedOffers, 0)
            .distinctUntilChanged()
            .shareIn(scope, SharingStarted.Eagerly, 1)
    }
}
