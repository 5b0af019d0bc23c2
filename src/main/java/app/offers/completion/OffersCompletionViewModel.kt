package app.offers.completion

import app.notifications2.NotificationTopicsDependencies
import app.offers.OffersFlagHolder
import app.offers.RegularOffersCache
import app.offers.RegularOffersSuccess
import app.offers.WalletOffersFlag
import app.viewmodel2.ScopedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Exposes the new-offers flag and the use cases the completion screen calls.
 */
class OffersCompletionViewModel constructor(
    regularOffersUseCase: RegularOffersCache,
    newOffersUseCase: WalletOffersFlag,
    val scrollToOffersUseCase: OffersFlagHolder,
    val getAreAllNotificationsEnabledUseCase: NotificationTopicsDependencies,
) : ScopedViewModel(null) {
    val newOffersFlow: Flow<Boolean> = newOffersUseCase.walletOffersFlag

    // Sharing starts eagerly, so the selection always reads the last list loaded.
    private val storedOffers: StateFlow<RegularOffersSuccess?> =
        regularOffersUseCase.regularOffers.stateIn(getScope(), SharingStarted.Eagerly, null)

    val selection = OfferSelection(storedOffers, getScope())

    /** Done and back both leave for the offers list: the offers screen is asked to scroll to it. */
    fun onBackPressed() {
        getScope().launch { ScrollToOffersContinuation(this@OffersCompletionViewModel)(this) }
    }

    /** Suspends until the member's offers, with the saved selection, have been loaded. */
    suspend fun awaitSelectionSaved() {
        storedOffers.filterNotNull().first()
    }

    /**
     * The member's selection: [store] holds the ids selected, [catalogue] the ids a full selection
     * needs (none once every selection is used).
     */
    class OfferSelection(offers: StateFlow<RegularOffersSuccess?>, scope: CoroutineScope) {
        val store = Store(offers, scope)
        val catalogue = Catalogue(offers)

        class Store(offers: StateFlow<RegularOffersSuccess?>, scope: CoroutineScope) {
            val selectedIds: StateFlow<Set<String>> = offers.map { success ->
                success?.data?.offers.orEmpty().filter { it.isSelected }.map { it.id }.toSet()
            }.stateIn(scope, SharingStarted.Eagerly, emptySet())
        }

        class Catalogue(private val offers: StateFlow<RegularOffersSuccess?>) {
            fun requiredIds(): Set<String> {
                val regular = offers.value?.data ?: return emptySet()
                val left = regular.maxSelections - regular.offers.count { it.isSelected }
                return if (left > 0) regular.offers.filterNot { it.isSelected }.map { it.id }.toSet() else emptySet()
            }
        }
    }
}
