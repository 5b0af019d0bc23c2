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
    private val repository: LinksRepository,
    private val linkType: LinkType,
    private val linksApi: LinksApi
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Blocks the OkHttp worker thread until the href is known, which may mean loading parent
        // links over the network first.
        val link = runBlocking { repository.getLinkHref(linkType, linksApi) }
        val request = chain.request()
        val username = request.url.d()
        val linkUrl = link.toHttpUrlOrNull()?.newBuilder()
        if (username != null) {
            linkUrl?.d(username)
        }
        val url = linkUrl?.build()?.toString()
        // A missing or unparsable href makes the request fail with LinksRefreshFailedException
        // rather than proceed to the original URL.
        if (url != null) {
            return chain.proceed(request.newBuilder().url(url).build())
        }
        throw LinksRefreshFailedException(linkType)
    }
}
