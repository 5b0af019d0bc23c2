/*
 * Builds the UI-side streak model from a parsed response. Entries whose toUIModel result is null
 * are dropped. lastUpdated is set to the current time at the moment of conversion, not to any time
 * taken from the response.
 */
package uk.co.meldenia.app.engine.models.streaks

import java.time.ZonedDateTime

data class StreakData(
    val items: List<StreakItem>,
    val lastUpdated: ZonedDateTime?,
) {
    companion object {
        fun fromStreakDataResponse(streakDataResponse: StreakDataResponse): StreakData {
            val items: List<StreakItem> =
                streakDataResponse.entries.mapNotNull { streakItemResponse ->
                    streakItemResponse.toUIModel()
                }
            val lastUpdated = ZonedDateTime.now()
            return StreakData(
                items = items,
                lastUpdated = lastUpdated,
            )
        }
    }
}
