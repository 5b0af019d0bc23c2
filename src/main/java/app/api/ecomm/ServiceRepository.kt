package app.api.ecomm

import app.repository.ApiService
import app.repository.ServiceCaller
import app.customer.PostcodeCacheRepository

/**
 * Holds the API, the call runner and the postcode cache that cart operations share.
 */
class ServiceRepository(
    val api: ApiService,
    val callRunner: ServiceCaller,
    val postcodeCacheRepository: PostcodeCacheRepository
) : CartRepository {

    /**
     * Background dispatcher used for this repository's work.
     */
    val coroutineDispatcher: S7.x_2 = S7.N_2.b
}
