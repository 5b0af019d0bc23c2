package ralnorel

import app.analytics.AnalyticsState
import app.analytics.PromoOfferCloseSource
import app.analytics.eventBackButton
import app.analytics.eventDismissPopUp
import app.analytics.eventLinkClicked
import app.analytics.offerShown
import app.button.PromoCallback
import app.offers.OfferRepository
import app.offers.PromoOfferStore
import app.viewmodel2.ScopedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import app.repository.Success
import kotlinx.coroutines.launch
import uk.co.meldenia.app.engine.models.PromoOffer

/**
 * This view model handles the promotional offers feature. It manages the display and removal of
 * the queued offers once they have been actioned, and sends an offer shown analytics event for
 * each offer that is displayed.
 *
 * @param ralnoRel Offers to display when created.
 * @param offersRepository Where offers are fetched from.
 * @param promotionalOffersUseCase Manages which promotional offers the user has selected or dismissed.
 * @param analytics Allows tracking of relevant analytics events.
 */
class RalnoRelViewModel(
    ralnoRel: List<PromoOffer>,
    private val offersRepository: OfferRepository,
    private val promotionalOffersUseCase: PromoOfferStore,
    private val analytics: AnalyticsState,
    scope: CoroutineScope?
) : ScopedViewModel(scope) {
    /**
     * Copied into a mutable list because offers are removed from the end as they are handled. An
     * empty input list makes the initial state throw, since last() needs at least one offer.
     */
    private val ralnoRel = ArrayList(ralnoRel)

    var addOfferButtonState = PromoCallback.DEFAULT
        private set

    private var showGenericError = false

    /**
     * Current state of the view.
     */
    val state = MutableStateFlow(
        RalnoRelState(
            this.ralnoRel.last(),
            addOfferButtonState,
            false
        )
    )

    /**
     * Events that cannot be represented by a persistent state.
     */
    val events = MutableSharedFlow<PromoOfferEvent>()

    /**
     * Whether any offers are left to show; back navigation is only tracked while this is true.
     */
    private var hasPendingOffers = true

    /**
     * Dismiss the currently displayed offer and show the next one in the queue.
     */
    private fun removeCurrentOffer() {
        addOfferButtonState = PromoCallback.DEFAULT
        //removes the offer at the top of the promo offers stack
        ralnoRel.remove(ralnoRel.last())
        // re-show offer if available, otherwise complete view
        if (ralnoRel.isNotEmpty()) {
            // The next offer is reported as shown before the state exposes it.
            analytics.offerShown(ralnoRel.last().offer)
            updateState()
        } else {
            // Once the queue is empty, later back presses are no longer tracked as an offer close.
            hasPendingOffers = false
            scope.launch { events.emit(PromoOfferEvent.Completed) }
        }
    }

    /**
     * Sets the state flow to the view model's current state.
     */
    fun updateState() {
        // Only called while the queue is non-empty, because last() throws on an empty list.
        state.value = RalnoRelState(
            ralnoRel.last(),
            addOfferButtonState,
            showGenericError
        )
    }

    /**
     * Tracks that the user navigated back from the view, without taking action.
     */
    fun trackBackButton() {
        if (hasPendingOffers) {
            analytics.eventBackButton(PromoOfferCloseSource.BACK_BUTTON)
        }
    }

    /**
     * Passes every queued offer to the use case and reports the current one as shown.
     */
    fun dismissAllOffers() {
        // Every queued offer is passed to selectOffer, and the list itself is left as it is.
        ralnoRel.forEach { offer -> promotionalOffersUseCase.selectOffer(offer.offer) }
        try {
            // With an empty queue, last() throws NoSuchElementException, which is caught so that
            // nothing is reported.
            analytics.offerShown(ralnoRel.last().offer)
        } catch (exception: NoSuchElementException) {

        }
    }
    /**
     * User has accepted the current offer, select it and track the analytics event.
     */
    fun acceptOffer() {
        analytics.eventLinkClicked()
        val offer = ralnoRel.last().offer
        // the selection is handled outside the view model through an event
        promotionalOffersUseCase.selectOffer(offer)
        // Selection leaves the offer in the queue, so the same offer stays current until the
        // completion event is handled.
        scope.launch { events.emit(PromoOfferEvent.Selected) }
    }

    /**
     * Adds the current offer to the card through its select link: the button shows loading, then
     * success and the offer is accepted; a failure brings the button back with the generic error.
     */
    suspend fun addOffer() {
        addOfferButtonState = PromoCallback.LOADING
        showGenericError = false
        updateState()
        val result = offersRepository.watchOffer(ralnoRel.last().offer.id).filterNotNull().first()
        if (result is Success) {
            addOfferButtonState = PromoCallback.SUCCESS
            acceptOffer()
        } else {
            addOfferButtonState = PromoCallback.DEFAULT
            showGenericError = true
        }
        updateState()
    }

    /**
     * User has dismissed the current offer, track the analytics event, record the dismissal and
     * show the next offer.
     */
    fun dismissOffer() {
        analytics.eventDismissPopUp()
        val offer = ralnoRel.last().offer
        promotionalOffersUseCase.dismissOffer(offer)
        // Removal runs in a launched coroutine, so the displayed offer changes after this call
        // returns rather than during it.
        scope.launch { removeCurrentOffer() }
    }
}
