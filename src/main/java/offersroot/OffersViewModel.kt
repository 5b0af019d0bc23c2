/*
 * Combines the repository's offers with whichever pager page is showing into one state for the
 * tabbed offers screen. The screen reports page changes through onFirstPageShown and
 * onSecondPageShown. Creating the view model asks the repository to refresh when it holds nothing
 * yet.
 */
package offersroot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.offers.OfferRepository
import app.offers2.AddOfferState
import app.offers2.CardOfferState
import app.offers2.MinimisedRalnoRel
import app.offers2.OffersLoadingState
import app.offers2.OffersState2
import app.repository.Success
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import tabs.OffersTopicAction
import uk.co.meldenia.app.engine.models.Offers

/**
 * The tabbed offers' state: loading until the member's offers come, then the ADD or CARD page's
 * state (whichever page the pager shows) with the count of offers on the card.
 */
class OffersViewModel(offersRepository: OfferRepository) : ViewModel() {
    class State(val flow: StateFlow<OffersState2>)

    /**
     * False while the ADD page shows and true for CARD, so the screen starts on ADD.
     */
    private val secondPage = MutableStateFlow(false)

    /** Tabs the screen is asked to show. */
    val events = MutableSharedFlow<OffersTopicAction>(extraBufferCapacity = 1)

    /** How often the screen went to the offers routing instead of changing tab. */
    val tabNavigations = MutableStateFlow(0)

    /**
     * Started eagerly, so it follows the repository from creation and holds the loading state
     * until combine first emits.
     */
    val state = State(
        combine(offersRepository.offersState, secondPage) { result, second ->
            if (result == null) {
                OffersLoadingState(false)
            } else {
                // Counts only the selected offers. A failed or non-Offers result counts 0; three
                // offers with two selected gives 2.
                val count = ((result as? Success)?.responseData as? Offers)?.offers?.count { it.isSelected } ?: 0
                if (second) CardOfferState(count, true, false, null)
                else AddOfferState(count, MinimisedRalnoRel(arrayListOf()), true, false, null)
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, OffersLoadingState(false))
    )

    init {
        // The refresh is skipped when the repository already holds any result, whether it
        // succeeded or failed.
        if (offersRepository.offersState.value == null) offersRepository.refresh()
    }

    fun onTabNavigation() {
        tabNavigations.value++
    }

    fun onFirstPageShown() {
        secondPage.value = false
    }

    fun onSecondPageShown() {
        secondPage.value = true
    }
}
