/*
 * Fetches the games token through the repository's call runner and converts the response into a
 * GameToken.
 */
package app.games

import app.repository.Result
import app.network.invokeDataCall
import kotlinx.coroutines.CoroutineScope
import uk.co.meldenia.app.engine.models.links.LinkType
import uk.co.meldenia.app.engine.models.games.GamesTokenResponse

internal class GamesTokenContinuation(
    private val gamesRepository: GamesRepository
) : suspend (CoroutineScope) -> Result {
    /**
     * Calls the token service on the GameToken link (as GamesFetchContinuation's case 0 does) through
     * the repository's call runner.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Result {
        val runner = gamesRepository.callRunner
        // This is only a lambda, so no API is created and no request is sent until invokeDataCall
        // invokes it.
        val fetcher = suspend { gamesRepository.api.createApi(LinkType.GameToken).create(GamesTokenApi::class.java).fetchGamesToken() }
        return runner.invokeDataCall(fetcher).map { response ->
            val token = response as GamesTokenResponse
            GameToken(token.tokenType, token.accessToken)
        }
    }
}
