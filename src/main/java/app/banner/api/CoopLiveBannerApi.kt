package app.banner.api

import T8.P_2
import V8.f_2
import uk.co.meldenia.app.engine.models.cooplive.CoopLiveBannerState

/**
 * Banner states come back as a single list wrapped in P_2.
 */
interface CoopLiveBannerApi {
    @f_2(".")
    suspend fun fetchBanners(): P_2<List<CoopLiveBannerState>>
}
