package app.games

import app.repository.Result
import app.util.composeHelpers
import kotlinx.coroutines.CoroutineScope
import uk.co.meldenia.app.engine.models.games.GamesTokenResponse

internal class GamesTokenContinuation(
    private val gamesRepository: GamesRepository
) : suspend (CoroutineScope) -> Result<GameToken> {
    /**
     * Builds the case 0 fetcher for this repository and hands it to the repository's call runner.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Result<GameToken> {
        val runner = gamesRepository.callRunner
        val fetcher = GamesFetchContinuation(0, gamesRepository)
        return composeHelpers(runner, fetcher).map { response ->
            val token = response as GamesTokenResponse
            GameToken(token.type, token.accessToken)
        }
    }
}
