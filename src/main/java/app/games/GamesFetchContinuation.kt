/*
 * Cases 0 to 4 share one path: cast the owner's api to ApiServiceFactory, create the API for one
 * LinkType, build a service interface from it and call its fetch. Case 5 calls the item's own
 * service with no link, and any other index runs captured as a suspend lambda. The result is Any?,
 * so callers cast it themselves.
 */
package app.games

import app.auth.api.PublicKeysService
import app.config.ConfigApiClient
import app.config.ConfigService
import app.flow.ItemState
import app.offers.OffersManager
import app.remote.OffersApi
import app.remote.StreaksApi
import app.repository.ApiServiceFactory
import app.streaks.StreaksRepository
import auth.AuthManager
import uk.co.meldenia.app.engine.models.links.LinkType

// Runs the API call selected by caseIndex on the captured owner.
internal class GamesFetchContinuation(
    private val caseIndex: Int,
    private val captured: Any
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        // The index and the captured type must agree, since a mismatch such as 2 with an
        // OffersManager fails with ClassCastException.
        when (caseIndex) {
            0 -> {
                val repo = captured as GamesRepository
                val api = (repo.api as ApiServiceFactory).createApi(LinkType.GameToken).create(GamesTokenApi::class.java)
                return api.fetchGamesToken()
            }
            1 -> {
                val mgr = captured as OffersManager
                val api = (mgr.api as ApiServiceFactory).createApi(LinkType.Offers).create(OffersApi::class.java)
                return api.fetchOffers()
            }
            2 -> {
                val repo = captured as StreaksRepository
                val api = (repo.api as ApiServiceFactory).createApi(LinkType.Streaks).create(StreaksApi::class.java)
                return api.fetchStreaks()
            }
            3 -> {
                val mgr = captured as AuthManager
                // Unlike the other cases, the factory comes from linksApi rather than api.
                val api = (mgr.linksApi as ApiServiceFactory).createApi(LinkType.PublicKeys).create(PublicKeysService::class.java)
                return api.fetchPublicKeys()
            }
            4 -> {
                val client = captured as ConfigApiClient
                val api = (client.api as ApiServiceFactory).createApi(LinkType.Config).create(ConfigService::class.java)
                return api.fetchConfig()
            }
            5 -> {
                val itemState = captured as ItemState
                return itemState.service.fetch()
            }
            else -> {
                // Also covers negative and out-of-range indexes, and a captured value that is not
                // a function fails here.
                @Suppress("UNCHECKED_CAST")
                val cont = captured as suspend () -> Any?
                return cont()
            }
        }
    }
}
