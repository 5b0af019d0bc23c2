/*
 * Fetches streak data and streak info from the remote API and keeps a local copy in a DataStore.
 * Each remote call goes through the service caller and builds a StreaksApi for the matching link
 * type. Fetched streak lists pass through domain conversion, then storage conversion, then the DTO
 * mapper before they are returned. Fetching does not write to the store; the local copy changes
 * only through updateLocalStreakData and is read back by loadStreakData.
 */
package app.streaks

import androidx.datastore.core.DataStore
import app.offers.api.StreaksApi
import app.repository.ApiService
import app.repository.Result
import app.repository.ServiceCaller
import app.ui.common.invokeDataCall
import kotlinx.coroutines.flow.first
import streak.storage.Message as StreakItemMessage
import streak.storage.StampStorage as StreakItemStamp
import streak.storage.StreakDataStorage
import uk.co.meldenia.app.engine.models.links.LinkType
import uk.co.meldenia.app.engine.models.streaks.StreakData
import uk.co.meldenia.app.engine.models.streaks.StreakDataResponse
import uk.co.meldenia.app.engine.models.streaks.StreakInfoResponse
import uk.co.meldenia.app.engine.models.streaks.StreakItem

class StreakRepository (
    private val api: ApiService,
    private val dataStore: DataStore<StreakDataStorage>,
    private val callRunner: ServiceCaller
) : StreaksRepository {
    
    override suspend fun fetchStreaks(): Result {
        
        return callRunner.invokeDataCall(
            // Any failure inside the executor is reported through invokeDataCall as a Failure,
            // not thrown to the caller.
            executor = { api.createApi(LinkType.Streaks).create(StreaksApi::class.java).getStreaks() }
        ).map {
            // The response is converted to domain data and then to the stored form, which stamps
            // the current time, before the DTO mapper runs; nothing is saved here.
            StreaksDtoMapper(StreakDomainMapper(StreakData.fromStreakDataResponse(it as StreakDataResponse)).map()).map()
        }
    }
    
    /**
     * Uses the same pipeline as fetchStreaks, but for one streak, selected by the id passed to the
     * API call.
     */
    override suspend fun fetchStreakDetail(id: String): Result {
        
        return callRunner.invokeDataCall(
            executor = { api.createApi(LinkType.Streaks).create(StreaksApi::class.java).getStreakDetail(id) }
        ).map {
            StreaksDtoMapper(StreakDomainMapper(StreakData.fromStreakDataResponse(it as StreakDataResponse)).map()).map()
        }
    }

    /**
     * The link type carries the streak id, so the API is built per streak; only the introduction
     * from the info response is returned.
     */
    override suspend fun getStreakInfo(streakId: String): Result {
        return callRunner.invokeDataCall(
            executor = { api.createApi(LinkType.StreaksInfo(streakId)).create(StreaksApi::class.java).getStreakInfo() }
        ).map { (it as StreakInfoResponse).introduction }
    }

    /**
     * Returns the caller's result as it is, with no mapping of the response.
     */
    override suspend fun getStreakAdditionalInfo(streakId: String): Result = callRunner.invokeDataCall(
        executor = { api.createApi(LinkType.StreaksInfo(streakId)).create(StreaksApi::class.java).getStreakAdditionalInfo() }
    )

    override suspend fun loadStreakData(): StreakData {
        // first() suspends until the store gives its current value and takes that one snapshot
        // instead of collecting later updates.
        val streakData = dataStore.data.first()
        return StreakData(
            items = streakData.entries.map {
                // Rebuilds the domain items from the stored entries, the reverse of
                // StreakDomainMapper, and keeps the stored lastUpdated instead of the current
                // time.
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

    /**
     * Replaces the stored copy; its lastUpdated is the time of this write.
     */
    override suspend fun updateLocalStreakData(streakData: StreakData) {
        // The lambda ignores the current stored value, so the whole list is replaced, not merged.
        dataStore.updateData { StreakDomainMapper(streakData).map() }
    }
    
}
