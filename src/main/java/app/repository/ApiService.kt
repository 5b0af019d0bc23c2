package app.repository

import retrofit2.Retrofit
import uk.co.meldenia.app.engine.models.links.LinkType

/**
 * Builds the Retrofit client of each back-end API, by its link type (ApiServiceFactory).
 */
interface ApiService {
    fun createApi(type: LinkType): Retrofit
}
