package app.streaks

import androidx.datastore.core.DataStore
import app.repository.ApiService
import app.repository.DataResult
import app.repository.RemoteError
import app.repository.ServiceCaller
import app.ui.common.invokeDataCall
import kotlinx.coroutines.flow.first
import streak.storage.StreakDataStorage
import streak.storage.StreakItemMessage
import streak.storage.StreakItemStamp
import uk.co.meldenia.app.engine.models.streaks.StreakData
import uk.co.meldenia.app.engine.models.streaks.StreakItem

class StreakRepository (
    private val api: ApiService,
    private val dataStore: DataStore<StreakDataStorage>,
    private val callRunner: ServiceCaller
) : StreaksRepository {
    
    /**
     * The response goes through the storage form and back through StreaksDtoMapper, so the caller
     * gets the same shape that loadStreakData returns.
     */
    suspend fun fetchStreaks(): DataResult<StreakData, RemoteError> {
        
        return callRunner.invokeDataCall(
            executor = { api.getStreaks(it).run {
                // Any failure inside the executor is reported through invokeDataCall as a
                // DataResult, not thrown to the caller.
                StreakDomainMapper(it.data).map()
            } }
        ).map {
            StreaksDtoMapper(it).map()
        }
    }
    
    /**
     * Uses the same mapping path as fetchStreaks, so a detail result has the same type as the full
     * list.
     */
    suspend fun fetchStreakDetail(id: String): DataResult<StreakData, RemoteError> {
        
        return callRunner.invokeDataCall(
            executor = { api.getStreakDetail(id, it).run {
                StreakDomainMapper(it.data).map()
            } }
        ).map {
            StreaksDtoMapper(it).map()
        }
    }
	
    
    /**
     * Reads only the first value the DataStore emits, so later writes are not seen by this call.
     */
    suspend fun loadStreakData(): StreakData {
        val streakData = dataStore.data.first()
        return StreakData(
            items = streakData.streakItems.map {
                // Every storage subtype needs its own branch here, matching StreakDomainMapper, or
                // a stored item cannot be loaded.
                when(it) {
                    is StreakItemStamp -> {
                        StreakItem.Stamp(
                            
                            id = it.id,
                            title = it.title,
                            condition = it.condition,
                            collectionExpiryDate = it.collectionExpiryDate,
                            selectionExpiryDate = it.selectionExpiryDate,
                            completionTitle = it.completionTitle,
                            completionSubtitle = it.completionSubtitle,
                            total = it.total,
                            progress = it.progress,
                            selected = it.selected,
                            rewardImageUrl = it.rewardImageUrl,
                            additionalInfoUrl = it.additionalInfoUrl,
                        )
                    }
                    is StreakItemMessage -> {
                        StreakItem.Message(
                            
                            text = it.text,
                        )
                    }
                }
            },
            lastUpdated = streakData.lastUpdated,
        )
    }
    
}
