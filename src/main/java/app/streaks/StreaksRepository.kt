/*
 * Declares the streak operations: fetching the list, one streak's detail and its info pages as
 * Results, and loading or saving the local StreakData copy.
 */
package app.streaks

import app.repository.Result
import uk.co.meldenia.app.engine.models.streaks.StreakData

/**
 * The member's streaks from the server (reward-streaks), with a local copy kept for when the
 * server can't be reached.
 */
interface StreaksRepository {
    suspend fun fetchStreaks(): Result

    suspend fun fetchStreakDetail(id: String): Result

    /** The info page of one streak (its additionalInfo link): its introduction content items. */
    suspend fun getStreakInfo(streakId: String): Result

    /** The same page as the stamps info sheet's StreakAdditionalInfo. */
    suspend fun getStreakAdditionalInfo(streakId: String): Result

    /**
     * Returns plain StreakData rather than a Result.
     */
    suspend fun loadStreakData(): StreakData

    suspend fun updateLocalStreakData(streakData: StreakData)
}
