package app.repository

/**
 * Data with where it came from: the latest from the server (LatestData), a stored copy with the
 * time it was saved (CachedData), or none, with the Result that says why (EmptyResult).
 */
sealed class DataResult {
    /**
     * Converts the data and keeps where it came from; EmptyResult has no data and stays as it is.
     */
    fun map(converter: (Any?) -> Any?): DataResult = when (this) {
        is LatestData -> LatestData(converter(data))
        is CachedData -> CachedData(converter(data), lastUpdated)
        is EmptyResult -> this
    }
}
