/*
 * Declares a Retrofit POST to the base URL that sends a sign-out body with a caller-supplied
 * Authorization header.
 */
package app.network.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import uk.co.meldenia.app.engine.models.SignOutRequest

interface SignOutApi {
    /**
     * The method returns a Call rather than suspending, so nothing is sent until the caller
     * executes or enqueues it.
     */
    @POST(".")
    fun signOut(
        @Body signOutRequest: SignOutRequest,
        @Header("Authorization") authorization: String,
    ): Call<Unit>
}
