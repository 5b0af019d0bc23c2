package app.games

import app.repository.ApiService
import app.repository.ServiceCaller
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.Result

/**
 * Holds the API factory and call runner that the fetch continuations read; the dispatcher defaults
 * to IO.
 */
class GamesRepository constructor(
    val api: ApiService,
    val callRunner: ServiceCaller,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /** The games token from the GameToken link, fetched on the repository's dispatcher. */
    suspend fun getGameToken(): Result = withContext(coroutineDispatcher) { GamesTokenContinuation(this@GamesRepository)(this) }
}
