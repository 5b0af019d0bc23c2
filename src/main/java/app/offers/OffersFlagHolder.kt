/*
 * A flag in a StateFlow that starts false. Nothing in this class sets it back to false.
 */
package app.offers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the offers screen has been asked to scroll to the offers list (by the selection
 * completion screen).
 */
class OffersFlagHolder {
    val flow = MutableStateFlow(false)

    fun execute(): StateFlow<Boolean> = flow

    suspend fun requestScrollToOffersList() {
        // StateFlow skips emitting true when the value is already true, so collectors see only the
        // first request.
        flow.emit(true)
    }
}
