package app.streaks.data

import app.repository.CachedData
import app.repository.DataResult
import app.repository.EmptyResult
import app.repository.LatestData

/**
 * Converts the data of a result and keeps where it came from; EmptyResult has no data and stays as
 * it is.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T, R> DataResult<T>.map(converter: (T) -> R): DataResult<R> = when (this) {
    is LatestData -> LatestData(converter(data as T))
    is CachedData -> CachedData(converter(data as T), lastUpdated)
    is EmptyResult -> this
}
