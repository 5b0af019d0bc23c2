package app.offers.api

import retrofit2.Response
import retrofit2.http.GET
import uk.co.meldenia.app.engine.models.streaks.StreakDataResponse

/**
 * The member's streaks (LinkType.Streaks); each stamps entry carries its own links.
 */
interface StreaksApi {
    @GET(".")
    suspend fun getStreaks(): Response<StreakDataResponse>
}
