/*
 * Pairs each Result from a flow with the data of the last success seen before it, so a consumer
 * can keep showing old data while loading or after a failure. A null state clears that data.
 */
package app.cache

import app.cache.CachingRequestState
import app.repository.Result
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

// Data of the last successful state, cleared when the state becomes null
class CachingCollector<T>(private var previousSuccessData: T? = null) {

    @OptIn(ExperimentalCoroutinesApi::class)
    fun track(states: Flow<Result?>): Flow<CachingRequestState<T>> =
        states.transformLatest { state ->
            if (state == null) {
                previousSuccessData = null
            }
            @Suppress("UNCHECKED_CAST")
            val data = state?.asSuccess()?.responseData as T?
            emit(CachingRequestState(previousSuccessData, state))
            // This is stored only after emitting, so each emitted state holds the data from before
            // it: success A then success B emits (null, A), then (A, B).
            if (data != null) {
                previousSuccessData = data
            }
        }
}
