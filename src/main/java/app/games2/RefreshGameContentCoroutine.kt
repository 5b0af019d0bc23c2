/*
 * Refreshes the model's game token while holding its mutex, showing Loading meanwhile, then
 * rebuilds the content state from whatever token the model now holds.
 */
package app.games2

import kotlinx.coroutines.sync.withLock
import app.games.GameToken
import app.repository.Success

class RefreshGameContentCoroutine(val model: GameContentModel) {

    suspend operator fun invoke() {
        model.mutex.withLock {
            model.contentState.value = Loading
            model.refreshGameTokenUseCase.gamesRepository.getGameToken().let {
                // A failed refresh keeps the previous token.
                if (it is Success) {
                    model.gameToken = it.responseData as GameToken?
                }
            }
        }
        // Called after the lock is released, so overlapping refreshes each finish by rebuilding
        // from the latest token.
        model.reload()
    }
}
