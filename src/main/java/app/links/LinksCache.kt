package app.links

import uk.co.meldenia.app.engine.models.CauseDetailResponse
import uk.co.meldenia.app.engine.models.CauseFilterCategoryResponse
import uk.co.meldenia.app.engine.models.CauseResponse
import uk.co.meldenia.app.engine.models.ContentRootResponse
import uk.co.meldenia.app.engine.models.CustomerRootResponse
import uk.co.meldenia.app.engine.models.OfferResponse
import uk.co.meldenia.app.engine.models.SelectedCauseResponse
import uk.co.meldenia.app.engine.models.links.LinkContainer
import uk.co.meldenia.app.engine.models.links.LinkType
import uk.co.meldenia.app.engine.models.streaks.StreakItemResponse
import app.login.networkwatch.Lifecycled

/**
 * LinkCache is used to make link fetching fast an not have to fetch them each
 * time we want a specific link, the first time a link is fetched it is cache and
 * later requests will be fetched from cache.
 *
 * LinkCache holds the ability to refresh links but it is not expected that the cache will
 * refresh the links
 */
class LinksCache : LinksManager, Lifecycled {

    /**
     * Plain HashMap guarded by this cache's own monitor; every read and write of it after
     * construction is synchronized.
     */
    private val hrefs: HashMap<LinkType, String> = hashMapOf()

    init {
        // Root must be present from construction, since every other link is discovered by walking
        // down from it.
        populateRootLinks()
    }

    /**
     * Initialise any links that we have static links for; the root comes from the
     * [ROOT_URL_PROPERTY] setting when it is set.
     */
    private fun populateRootLinks() {
        hrefs[LinkType.Root] = System.getProperty(ROOT_URL_PROPERTY) ?: "https://api.retailer.example/"
        hrefs[LinkType.EcomAvailability] = "https://functions.retailer.example/getEligibility"
    }

    @Synchronized
    override fun reset() {
        // Clearing must be followed by re-seeding, otherwise no chain could be loaded again after
        // a reset.
        hrefs.clear()
        populateRootLinks()
    }

    override fun release() {
    }

    /**
     * Add a list of link containers can happen from nested items so this is recursively called
     */
    @Synchronized
    override fun addLinks(linksContainer: LinkContainer) {
        linksContainer.links.forEach { link ->
            val linkType: LinkType? = when (link.rel) {
                // The same rel is stored under a different type depending on its container:
                // Customer inside a customer root response, CustomerApiRoot elsewhere.
                LinkType.Customer.rel, LinkType.CustomerApiRoot.rel -> if (linksContainer is CustomerRootResponse) {
                    LinkType.Customer
                } else {
                    LinkType.CustomerApiRoot
                }
                // CauseFilterSearch() with no argument only supplies the rel to match; the stored
                // key carries the category id, so each category keeps its own search link.
                LinkType.CauseFilterSearch().rel -> if (linksContainer is CauseFilterCategoryResponse) {
                    LinkType.CauseFilterSearch(linksContainer.id)
                } else {
                    throw IllegalStateException("Search links only valid on cause filter categories")
                }
                // Select links are keyed per item, e.g. a cause with id 42 is stored as
                // SelectCause("42").
                LinkType.SelectOffer().rel, LinkType.SelectCause().rel -> when (linksContainer) {
                    is CauseResponse -> LinkType.SelectCause(linksContainer.cause.id.toString())
                    is CauseDetailResponse -> LinkType.SelectCause(linksContainer.cause.id.toString())
                    is OfferResponse -> LinkType.SelectOffer(linksContainer.id)
                    is StreakItemResponse.StampsResponse -> LinkType.SelectOffer(linksContainer.id)
                    else -> throw IllegalStateException("Select links only valid on causes and offers")
                }
                LinkType.WhatsIncluded().rel -> {
                    val offerResponse: OfferResponse = linksContainer as? OfferResponse
                        ?: throw IllegalStateException("What's included links are only valid on offers")
                    LinkType.WhatsIncluded(offerResponse.id)
                }
                LinkType.StreaksInfo().rel -> {
                    val offerResponse: StreakItemResponse.StampsResponse = linksContainer as? StreakItemResponse.StampsResponse
                        ?: throw IllegalStateException("Streaks info links are only valid on streaks")
                    LinkType.StreaksInfo(offerResponse.id)
                }
                LinkType.DismissOffer().rel -> {
                    val offerResponse: OfferResponse = linksContainer as? OfferResponse
                        ?: throw IllegalStateException("Dismiss links are only valid on offers")
                    LinkType.DismissOffer(offerResponse.id)
                }
                LinkType.PromoOfferContent().rel -> {
                    val offerResponse: OfferResponse = linksContainer as? OfferResponse
                        ?: throw IllegalStateException("Promo offer links are only valid on offers")
                    LinkType.PromoOfferContent(offerResponse.id)
                }
                LinkType.CauseDetails().rel -> {
                    // A selected-cause response without a selection yields null, and the link is
                    // then skipped instead of stored.
                    val causeId: Int? = when (linksContainer) {
                        is SelectedCauseResponse -> linksContainer.causeSelection?.causeId
                        is CauseResponse -> linksContainer.cause.id
                        else -> null
                    }
                    causeId?.let { id -> LinkType.CauseDetails(id.toString()) }
                }
                // Content root links become DonateInfoContent; the same rels anywhere else become
                // Donate.
                LinkType.DonateInfoContent.rel, LinkType.Donate.rel -> {
                    if (linksContainer is ContentRootResponse) {
                        LinkType.DonateInfoContent
                    } else {
                        LinkType.Donate
                    }
                }
                else -> LinkType.values.firstOrNull { it.rel == link.rel }
            }
            // Unknown rels are dropped; a later container with the same type overwrites the
            // earlier href.
            linkType?.let { type -> hrefs[type] = link.href }
        }
        // Nested containers are walked depth-first, so a parent's links are stored before its
        // children's.
        linksContainer.subLinkContainers.orEmpty().forEach { subLink ->
            addLinks(subLink)
        }
    }

    @Synchronized
    override fun getHref(linkType: LinkType): String? {
        return hrefs[linkType]
    }

    companion object {
        /** The system property that points the root link at another back-end (stubs/backend). */
        const val ROOT_URL_PROPERTY = "app.backend.root"
    }
}
