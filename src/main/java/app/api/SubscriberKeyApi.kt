/*
 * A single suspend GET on the base URL. Returning the raw Response lets callers read its status
 * and its headers.
 */
package app.api

import retrofit2.Response
import retrofit2.http.GET
import uk.co.meldenia.app.engine.models.SubscriberKeyResponse

/**
 * The customer's Marketing Cloud subscriber key (the SubscriberKey link); the retry headers come
 * with it when there is none yet.
 */
interface SubscriberKeyApi {
    @GET(".")
    suspend fun fetch(): Response<SubscriberKeyResponse>
}
