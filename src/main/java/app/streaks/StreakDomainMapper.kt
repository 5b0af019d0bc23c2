/*
 * Converts domain streak data into its stored form: each stamp and message is copied field by
 * field, and the result is stamped with the current time.
 */
package app.streaks

import java.time.ZonedDateTime
import streak.storage.StreakDataStorage
import streak.storage.Message as StreakItemMessage
import streak.storage.StampStorage as StreakItemStamp
import streak.storage.StreakItemStorage as StreakItem2
import uk.co.meldenia.app.engine.models.streaks.StreakData
import uk.co.meldenia.app.engine.models.streaks.StreakItem

class StreakDomainMapper(
    private val streakData: StreakData
) {
    /**
     * Each call builds a new storage object, so its lastUpdated shows when map ran, not the
     * lastUpdated held in the input data.
     */
    fun map(): StreakDataStorage {
        val streakItems = mutableListOf<StreakItem2>()
        // The map result is discarded; the loop only fills streakItems, in input order.
        streakData.items.map {
            streakItems.add(
                
                when (it) {
                	is StreakItem.Stamp -> {
                        // Stamps keep every field unchanged, including progress, total and the
                        // selection flag.
                        StreakItemStamp(
                            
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
                	is StreakItem.Message -> {
                        StreakItemMessage(
                            
                            text = it.text,
                        )
                	}
                }
            )
        }
        // ZonedDateTime.now() reads the system clock in the default time zone.
        return StreakDataStorage(
            entries = streakItems,
            lastUpdated = ZonedDateTime.now()
        )
    }
}
