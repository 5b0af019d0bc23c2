/*
 * Declares how Retrofit clients for link types and the customer API are obtained.
 */
package app.repository

import app.api.CustomerApi
import retrofit2.Retrofit
import uk.co.meldenia.app.engine.models.links.LinkType

/**
 * Builds the Retrofit client of a link type (ApiServiceFactory).
 */
interface ApiService {
    fun createApi(type: LinkType): Retrofit

    /**
     * May return null, unlike createApi.
     */
    fun buildLinkClient(type: LinkType): Retrofit?

    fun customerApi(): CustomerApi
}
