package app.cache

import app.cache.CachingRequestState
import app.repository.Result
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class CachingCollector<T> {
    // Data of the last successful state, cleared when the state becomes null
    private var previousSuccessData: T? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    fun track(states: Flow<Result<T>?>): Flow<CachingRequestState<T>> =
        states.transformLatest { state ->
            if (state == null) {
                // A null state resets the cache so later emissions carry no stale data.
                previousSuccessData = null
            }
            val data = state?.asSuccess?.data
            // Emitted before recording this state's data, so previousSuccessData holds the prior
            // success, not the current one.
            emit(CachingRequestState(previousSuccessData, state))
            if (data != null) {
                previousSuccessData = data
            }
        }
}
