package app.links

import kotlinx.coroutines.runBlocking
import uk.co.meldenia.app.engine.api.linking.LinksRefreshFailedException
import uk.co.meldenia.app.engine.models.links.LinkContainer
import uk.co.meldenia.app.engine.models.links.LinkType
import app.network.api.AppResponseApi
import app.network.api.ContentRootApi
import app.network.api.RootApi
import app.auth.api.RootAuthService
import app.cause.api.CauseFiltersApi
import app.cause.api.CauseListApi
import app.cause.api.SelectedCauseApi
import app.customer.api.CustomerRootApi
import app.monitoring.ServiceMonitor
import app.offers.api.OffersApi
import app.offers.api.StreaksApi
import kotlin.reflect.KFunction
import retrofit2.Response

/**
 * Repository which will load links from the root and return the link for a type
 */
class LinksRepository(
    private val linksManager: LinksManager,
    private val serviceMonitor: ServiceMonitor,
) : LinksLoader, LinkUrlSource {

    /**
     * Get the link for the specified [LinkType], if we haven't got it cached then we will fetch the
     * link using the fetchers from the specified [LinksApi]. If this is something root based then all
     * root links will be refreshed and we will try and return the requested [LinkType] else it might
     * not be available and a LinksRefreshFailedException will be thrown.
     *
     * This should only ever be invoked on a background thread
     */
    override fun getLinkHref(linkType: LinkType, linksApi: LinksApi): String {
        // Cached links return without taking the link type's lock; only misses pay for it.
        val cachedLink = linksManager.getHref(linkType)
        if (cachedLink == null) {
            // Locks on the LinkType instance, so concurrent misses for an equal-but-distinct
            // instance are not serialised against each other.
            synchronized(linkType) {
                // Checked again inside the lock so that a thread which waited while another loaded
                // the link does not fetch it a second time.
                if (linksManager.getHref(linkType) == null) {
                    // if this link isn't in the cache then we may need to load some links
                    // before being able to fetch this link
                    loadLink(linkType, linksApi)
                }
                // Still null after loading means no fetched container carried this rel, or the
                // fetch failed silently.
                return linksManager.getHref(linkType) ?: throw LinksRefreshFailedException(linkType)
            }
        } else {
            return cachedLink
        }
    }

    /**
     * Loads the link of the specified [LinkType]
     * This function will recursively call itself if the fetcher for the provided link isn't found
     * it will continue to call itself on the parent link till a fetcher is found then load all links
     * backwards till it can fetch the specified link
     */
    private fun loadLink(linkType: LinkType, linksApi: LinksApi) {
        // A type with no parent cannot be fetched, so the walk stops here; such links are only
        // available if seeded statically.
        val parentLink = linkType.parent ?: return
        // Parents are loaded first, from the top of the chain down, each under its own lock, so
        // the hrefs needed to build the child's API are present.
        synchronized(parentLink) {
            // if we haven't got the parent link then load that
            loadLink(parentLink, linksApi)
            // we should have the parent link so we can now fetch the child link
            if (linksManager.getHref(linkType) == null) {
                // we couldn't fetch this link so we will retrieve it now its parents should be present
                val fetcher = createFetcher(parentLink, linksApi) as suspend () -> Response<out LinkContainer>?
                runBlocking {
                    // Fetch errors are swallowed; the caller finds the href still absent and
                    // reports LinksRefreshFailedException.
                    val linkContainer = runCatching { fetcher()?.body() }.getOrNull()
                    if (linkContainer != null) {
                        linksManager.addLinks(linkContainer)
                    }
                }
            }
        }
    }

    /**
     * Each branch returns a function reference to the API call that serves the children of that
     * type; the caller invokes it as a suspend function with no arguments, so every referenced
     * method must have that shape.
     */
    companion object {

        /**
         * Creates a fetcher for the api that serves the links below the specified [LinkType]. It is
         * returned as a function reference which the caller casts to a suspending function returning
         * a response whose body is a [LinkContainer]
         */
        private fun createFetcher(linkType: LinkType, linksApi: LinksApi): KFunction<*> {
            return when {
                // Root is seeded statically in the cache, so this fetch can start the whole chain
                // without any prior lookup.
                linkType == LinkType.Root -> { (linksApi.createApi(LinkType.Root).create(RootApi::class.java)::fetchRoot) }
                linkType == LinkType.RootAuth -> { (linksApi.createApi(LinkType.RootAuth).create(RootAuthService::class.java)::fetchRootAuth) }
                linkType == LinkType.CustomerApiRoot -> { (linksApi.createApi(LinkType.CustomerApiRoot).create(CustomerRootApi::class.java)::getCustomerRootLinks) }
                linkType == LinkType.ContentRoot -> { (linksApi.createApi(LinkType.ContentRoot).create(ContentRootApi::class.java)::fetchContentRoot) }
                linkType == LinkType.App -> { (linksApi.createApi(LinkType.App).create(AppResponseApi::class.java)::fetchApp) }
                // Unlike the other branches, the Customer API comes from customerApi() rather than
                // createApi.
                linkType == LinkType.Customer -> { (linksApi.customerApi()::getCustomerDetails) }
                linkType == LinkType.Causes -> { (linksApi.createApi(LinkType.Causes).create(CauseListApi::class.java)::getCauseList) }
                linkType == LinkType.CauseFilters -> { (linksApi.createApi(LinkType.CauseFilters).create(CauseFiltersApi::class.java)::getCauseFilters) }
                linkType == LinkType.SelectedCause -> { (linksApi.createApi(LinkType.SelectedCause).create(SelectedCauseApi::class.java)::getSelectedCause) }
                linkType == LinkType.Offers -> { (linksApi.createApi(LinkType.Offers).create(OffersApi::class.java)::getOffers) }
                linkType == LinkType.Streaks -> { (linksApi.createApi(LinkType.Streaks).create(StreaksApi::class.java)::getStreaks) }
                else -> { throw LinksRefreshFailedException(linkType) }
            }
        }
    }

}
