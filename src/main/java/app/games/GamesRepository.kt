package app.games

import app.repository.ApiService
import app.repository.ServiceCaller
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Holds the API factory and call runner that the fetch continuations read; the dispatcher defaults
 * to IO.
 */
class GamesRepository constructor(
    val api: ApiService,
    val callRunner: ServiceCaller,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
)
