package app.streaks

import app.repository.DataResult
import app.streaks.data.map
import keys.FeatureFlags
import keys.FeatureManager
import uk.co.meldenia.app.engine.models.streaks.StreakItem

class GetUnselectedStampsUseCase(
    private val getAndUpdateLocalStreakDataUseCase: GetAndUpdateLocalStreakDataUseCase,
    private val featureFlagManager: FeatureManager
) {
    /**
     * Returns null, not an empty result, when the Stamps flag is off; callers treat that as no
     * stamps at all.
     */
    suspend fun getAndUpdateLocalStreakData(): DataResult<List<StreakItem>>? =
        if (featureFlagManager.isEnabled(FeatureFlags.Stamps)) {
            // Only the item list is kept, less the stamps already selected; other fields of the
            // streak data are dropped.
            getAndUpdateLocalStreakDataUseCase.getAndUpdateLocalStreakData().map { data ->
                data.items.filterNot { it is StreakItem.Stamp && it.selected }
            }
        } else {
            null
        }
}
