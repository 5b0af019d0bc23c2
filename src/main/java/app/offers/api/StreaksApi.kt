package app.offers.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import uk.co.meldenia.app.engine.models.streaks.StreakDataResponse

/**
 * The member's streaks (LinkType.Streaks); each stamps entry carries its own links.
 */
interface StreaksApi {
    @GET(".")
    suspend fun getStreaks(): Response<StreakDataResponse>

    /** One streak, by its id, under the same link (StreakRepository.fetchStreakDetail). */
    @GET("{id}")
    suspend fun getStreakDetail(@Path("id") id: String): Response<StreakDataResponse>
}
