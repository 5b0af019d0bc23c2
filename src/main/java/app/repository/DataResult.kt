package app.repository

/**
 * What a load gives back: the latest data, cached data with its time, or nothing (with the result
 * of the failed request).
 */
sealed class DataResult<out T>
