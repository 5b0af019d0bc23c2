/*
 * A Retrofit interface for streak data. "." resolves to the base URL's directory, so a link must
 * end in a slash to be fetched as it stands. "{id}" resolves relative to that same directory, with
 * @Path URL-encoding the id. The info page is the base URL again, read as two different response
 * types.
 */
package app.offers.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import uk.co.meldenia.app.engine.models.streaks.StreakAdditionalInfo
import uk.co.meldenia.app.engine.models.streaks.StreakDataResponse
import uk.co.meldenia.app.engine.models.streaks.StreakInfoResponse

/**
 * The member's streaks (LinkType.Streaks); each stamps entry carries its own links.
 */
interface StreaksApi {
    @GET(".")
    suspend fun getStreaks(): Response<StreakDataResponse>

    /** One streak, by its id, under the same link (StreakRepository.fetchStreakDetail). */
    @GET("{id}")
    suspend fun getStreakDetail(@Path("id") id: String): Response<StreakDataResponse>

    /** The info page of one streak, under its own additionalInfo link (LinkType.StreaksInfo). */
    @GET(".")
    suspend fun getStreakInfo(): Response<StreakInfoResponse>

    /** The same page read as the stamps info sheet's additional info (requirements, limitations, exclusions). */
    @GET(".")
    suspend fun getStreakAdditionalInfo(): Response<StreakAdditionalInfo>
}
