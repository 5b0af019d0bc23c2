/*
 * Sends each request to the href the loader resolves for one fixed link type, keeping only the
 * request's encoded query. The lookup blocks the calling thread; if it gives no parseable URL, the
 * request isn't sent and LinksRefreshFailedException is thrown.
 */
package app.links

import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import uk.co.meldenia.app.engine.api.linking.LinksRefreshFailedException
import uk.co.meldenia.app.engine.models.links.LinkType

/**
 * Interceptor that will refresh a link from the provided [LinksApi]
 */
class RefreshLinkInterceptor(
    private val repository: LinksLoader,
    private val linkType: LinkType,
    private val linksApi: LinksApi
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val link = runBlocking { repository.getLinkHref(linkType, linksApi) }
        val request = chain.request()
        val query = request.url.encodedQuery
        val linkUrl = link.toHttpUrlOrNull()?.newBuilder()
        if (query != null) {
            // This replaces any query already in the link, so a request query of page=2 always
            // wins.
            linkUrl?.encodedQuery(query)
        }
        val url = linkUrl?.build()?.toString()
        if (url != null) {
            return chain.proceed(request.newBuilder().url(url).build())
        }
        throw LinksRefreshFailedException(linkType)
    }
}
