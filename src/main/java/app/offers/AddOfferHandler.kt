/*
 * Tracks one attempt to add an offer as a series of OfferChange values in a MutableStateFlow that
 * starts at OfferState. addOffer holds a mutex so overlapping calls run one after another. collect
 * forwards to that flow, so each collector first gets the current state, then later changes.
 */
package app.offers

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import uk.co.meldenia.app.engine.models.Offer

class AddOfferHandler(
        private val offer: Offer,
        private val onAddOffer: suspend (Offer) -> Boolean,
) : Flow<OfferChange> {

    private val mutex = Mutex()

    private val offerId = offer.id

    private val state = MutableStateFlow<OfferChange>(OfferState(offer))

    suspend fun addOffer() {
        mutex.withLock {
            state.emit(OfferAdding(offer))
            // On success, return leaves addOffer from inside the lock, so the mutex stays held
            // through the 2500 ms delay and the GoneState emit, and the error fallback below is
            // skipped.
            if (onAddOffer(offer)) {
                state.emit(OfferAdded(offer))
                delay(2500L)
                state.emit(GoneState(offer))
                return
            }
            state.emit(ErrorState(OfferState(offer)))
        }
        // After a failure, fall back to the plain offer once the error has been shown for a while
        delay(2500L)
        // The check leaves state alone if such a call has already replaced the error.
        if (state.value is ErrorState) state.emit(OfferState(offer))
    }

    override suspend fun collect(collector: FlowCollector<OfferChange>) {
        state.collect(collector)
    }
}
