package app.content.link

import app.links.LinkUrlSource
import app.links.LinksApi
import app.network.invokeDataCall
import app.repository.ApiService
import app.repository.Failure
import app.repository.Result
import app.repository.ServiceCaller
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.meldenia.app.engine.models.content.BraveZo
import uk.co.meldenia.app.engine.models.links.LinkType

class ContentLinkRepository(
    private val api: ApiService,
    private val linkApi: LinksApi,
    private val linkAccessor: LinkUrlSource,
    private val callRunner: ServiceCaller,
) : ContentPageRepository {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Resolves the content URL for [type] and loads the page behind it through
     * [callRunner] on [dispatcher].
     *
     * A failure while resolving the URL is returned as a [Failure] carrying the
     * exception; cancellation is passed on.
     *
     * @param type The app-internal link type to resolve.
     */
    override suspend fun resolveLink(type: LinkType): Result {
        val contentLink = try {
            linkAccessor.getLinkHref(type, linkApi)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Failure(null, null, e)
        }
        // Only the page call moves to the dispatcher; resolving the URL runs on the caller's
        // context.
        return withContext(dispatcher) {
            callRunner.invokeDataCall {
                api.createApi(LinkType.CustomPage(contentLink))
                    .create(ConfigPageService::class.java)
                    .fetchConfigPage()
            }
        }
    }

    /**
     * Loads the configurable page at [contentUrl] (an internal page's link) through
     * [callRunner] on [dispatcher].
     */
    suspend fun fetchPage(contentUrl: String): Result {
        return withContext(dispatcher) {
            callRunner.invokeDataCall {
                api.createApi(LinkType.CustomPage(contentUrl))
                    .create(ConfigPageService::class.java)
                    .fetchConfigPage()
            }
        }
    }

    /**
     * Fetches the home page content.
     */
    override suspend fun fetchHomeContent(): Result {
        // Unlike resolveLink, a non-successful response or missing body is mapped by
        // parseHomeContentResponse rather than by callRunner.
        return try {
            val contentLink = linkAccessor.getLinkHref(LinkType.HomeContent, linkApi)
            val configPageService = api
                .createApi(LinkType.CustomPage(contentLink))
                .create(ConfigPageService::class.java)
            val result = configPageService.fetchConfigPage()
            parseHomeContentResponse(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception from resolving, building or calling the service ends here,
            // carried as the Failure's cause.
            Failure(null, null, e)
        }
    }

}
