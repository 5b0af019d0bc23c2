/*
 * Rebuilds engine StreakData from the stored streak data. Every stored stamp becomes a Stamp with
 * the same fields, every stored message becomes a Message with its text, and the last-updated
 * value is kept. Entry order is preserved.
 */
package app.streaks

import streak.storage.Message
import streak.storage.StampStorage
import streak.storage.StreakDataStorage
import uk.co.meldenia.app.engine.models.streaks.StreakData
import uk.co.meldenia.app.engine.models.streaks.StreakItem

/**
 * Converts the storage form back into engine streak data; the reverse of StreakDomainMapper.
 */
class StreaksDtoMapper(
    private val storage: StreakDataStorage
) {
    /**
     * Reads storage on each call, so the result reflects the storage object as it is at that
     * moment.
     */
    fun map(): StreakData = StreakData(
        items = storage.entries.map {
            // The when must cover every entry type for the mapping to compile.
            when (it) {
                is StampStorage -> StreakItem.Stamp(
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
                is Message -> StreakItem.Message(text = it.text)
            }
        },
        lastUpdated = storage.lastUpdated,
    )
}
