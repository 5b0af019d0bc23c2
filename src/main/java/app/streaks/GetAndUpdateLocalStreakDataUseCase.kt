/*
 * Fetches streak data from the repository and turns the outcome into a DataResult. A success is
 * saved locally before it is returned as latest data. A failure falls back to the stored copy as
 * cached data. A loading state yields an empty result.
 */
package app.streaks

import app.repository.CachedData
import app.repository.DataResult
import app.repository.EmptyResult
import app.repository.Failure
import app.repository.LatestData
import app.repository.LoadingState
import app.repository.Success
import uk.co.meldenia.app.engine.models.streaks.StreakData

class GetAndUpdateLocalStreakDataUseCase(
    private val streaksRepository: StreaksRepository
) {
    suspend fun getAndUpdateLocalStreakData(): DataResult<StreakData> {
        return when (val remoteResult = streaksRepository.fetchStreaks()) {
            is Success -> {
                streaksRepository.updateLocalStreakData(remoteResult.responseData as StreakData)
                LatestData(remoteResult.responseData)
            }
            // Falls back to the locally stored data, if it was ever saved
            is Failure -> {
                val localData = streaksRepository.loadStreakData()
                // With no lastUpdated time there is no usable stored copy, so the remote failure
                // is wrapped in an empty result instead.
                localData.lastUpdated?.let {
                    CachedData(localData, it)
                } ?: EmptyResult(remoteResult)
            }
            is LoadingState -> EmptyResult(remoteResult)
        }
    }
}
