/*
 * Builds a value that depends on kind. Kind 0 gives cached offer links, loaded by
 * EcommOfferLinkLoader and passed through OfferLinkMapper(23).
 */
package app.offers

import app.links.OfferLinkMapper
import app.loading.loadCached
import app.transform.mapLoaded
import kotlinx.coroutines.flow.MutableStateFlow

class DismissedOffersProvider(
    private val owner: EcommOffersRepositoryImpl,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> mapLoaded(loadCached(owner.offersCache, EcommOfferLinkLoader(owner, 0)::invoke), OfferLinkMapper(23))
        else -> {
            val stringSet = owner.sharedPreferences.getStringSet("key_dismissed_offer_ids", emptySet())
            MutableStateFlow(stringSet ?: emptySet())
        }
    }

}
