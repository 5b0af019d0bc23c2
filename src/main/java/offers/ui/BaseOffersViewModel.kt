/*
 * uiState carries the nested OffersState. offers() returns the list for Loaded and Loading and an
 * empty list for the three object states, and event() maps each state to one OffersEvent.
 */
package offers.ui

import kotlinx.coroutines.flow.StateFlow
import uk.co.meldenia.app.engine.models.Offer

/** A view model of an offers list page: the page's state as it changes. */
interface BaseOffersViewModel {
    val uiState: StateFlow<OffersState>

    /** What an offers list page shows: its offers, loading (with or without the spinner), or why there are none. */
    sealed class OffersState {
        open fun offers(): List<Offer> = emptyList()

        /** What the page's basket icon shows for this state (a failure leaves it as it is). */
        fun event(): OffersEvent = when (this) {
            is Loading -> LoadingEvent
            is Loaded -> if (offers.isEmpty()) EmptyEvent else FullEvent
            // Both empty kinds map to the same event, so the icon cannot tell an empty result from
            // empty lists.
            Empty, EmptyLists -> EmptyEvent
            // Failed maps to IdleEvent, not EmptyEvent, so a failure is never reported as an empty
            // list.
            Failed -> IdleEvent
        }

        // Loaded(emptyList()) gives EmptyEvent through event(), while a Loaded with even one offer
        // gives FullEvent.
        data class Loaded(val offers: List<Offer>) : OffersState() {
            override fun offers() = offers
        }

        // Keeps the offers shown so far while loading. showLoading says whether the spinner shows
        // over them, and event() ignores both fields.
        data class Loading(val offers: List<Offer>, val showLoading: Boolean) : OffersState() {
            override fun offers() = offers
        }

        object Failed : OffersState()

        object Empty : OffersState()

        object EmptyLists : OffersState()
    }
}
