package app.state

import app.cache.CachingCollector
import app.cache.CachingRequestState
import app.repository.Result
import kotlinx.coroutines.flow.Flow

/** Pairs each state with the data of the last success, starting from [initial]. */
fun <T> Flow<Result?>.cachingState(initial: T?): Flow<CachingRequestState<T>> = CachingCollector(initial).track(this)
