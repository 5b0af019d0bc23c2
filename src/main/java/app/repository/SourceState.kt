package app.repository

/**
 * Where data came from, and when: the network or the cache.
 */
sealed class SourceState
