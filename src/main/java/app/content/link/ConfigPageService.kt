/*
 * Declares a Retrofit GET on the relative path "." returning BraveZo.
 */
package app.content.link

import retrofit2.Response
import retrofit2.http.GET
import uk.co.meldenia.app.engine.models.content.BraveZo

interface ConfigPageService {

    @GET(".")
    suspend fun fetchConfigPage(): Response<BraveZo>
}
