/*
 * Implements CartRepository's postcode lookup by delegating to the postcode cache, and holds the
 * API service, the call runner and an IO dispatcher.
 */
package app.api.ecomm

import app.repository.ApiService
import app.repository.ServiceCaller
import app.customer.PostcodeCacheRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ServiceRepository(
    val api: ApiService,
    val callRunner: ServiceCaller,
    val postcodeCacheRepository: PostcodeCacheRepository
) : CartRepository {

    /**
     * Always Dispatchers.IO, fixed here rather than passed to the constructor.
     */
    val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Returns whatever the cache returns, including null.
     */
    override fun loadPostcode(): String? = postcodeCacheRepository.loadPostcode()
}
