package app.banner.api

import retrofit2.Response
import retrofit2.http.GET
import uk.co.meldenia.app.engine.models.cooplive.CoopLiveBannerState

/**
 * Banner states come back as a single list wrapped in Response.
 */
interface CoopLiveBannerApi {
    @GET(".")
    suspend fun fetchBanners(): Response<List<CoopLiveBannerState>>
}
