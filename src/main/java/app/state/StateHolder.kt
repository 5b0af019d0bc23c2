/*
 * Keeps the latest Result in a state flow that callers observe, filled either by collecting a
 * source flow or by posting directly. load suspends until the source flow completes, and it throws
 * ClassCastException if the source gives anything other than a flow of Result?.
 */
package app.state

import app.repository.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the result of the last load started through it (null before any, or once cleared):
 * [load] collects the flow a source gives into [results], [post] sets a result directly.
 * Written from its callers (donation.DonateViewModel, DonateAmountAction).
 */
class StateHolder(val scope: CoroutineScope, val id: Int) {
    private val state = MutableStateFlow<Result?>(null)

    val results: StateFlow<Result?> get() = state

    /**
     * MutableStateFlow conflates equal values, so posting a result equal to the current one
     * notifies no collector.
     */
    fun post(result: Result?) {
        state.value = result
    }

    /** Runs [source] and passes each result of the flow it gives on to [results]. */
    suspend fun load(source: () -> Any?) {
        (source() as Flow<*>).collect { state.value = it as Result? }
    }
}
