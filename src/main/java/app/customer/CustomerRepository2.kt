/*
 * Keeps the customer's profile and membership balance in step between the server and a local
 * cache, and runs donations and subscriber-key lookups against the API. A sync scope fetches the
 * customer, and its results are merged with the cached customer into an eagerly shared state. That
 * state writes every resolved customer back to the cache. Donations read the balance from that
 * state and, on success, store the reduced balance in the cache.
 */
package app.customer

import app.analytics.AnalyticsState
import app.api.CustomerBalanceApi
import app.api.DonateApi
import app.api.DonateInfoApi
import app.api.SubscriberKeyApi
import app.flow.mapSuccess
import app.flow.onSuccess
import app.login.networkwatch.Lifecycled
import app.network.invokeDataCall
import app.network.observeCall
import app.repository.ApiService
import app.repository.Failure
import app.repository.Result
import app.repository.ServiceCaller
import app.cache.CachingRequestState
import app.state.cachingState
import app.util.SyncScope
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import uk.co.meldenia.app.engine.models.Customer
import uk.co.meldenia.app.engine.models.CustomerResponse
import uk.co.meldenia.app.engine.models.DonateBody
import uk.co.meldenia.app.engine.models.SubscriberKeyRetry
import uk.co.meldenia.app.engine.models.links.LinkType

class CustomerRepository2(
    private val api: ApiService,
    private val callRunner: ServiceCaller,
    private val customerCache: CustomerDataSource,
    private val analytics: AnalyticsState
) : CustomerRepository,
    Lifecycled {

    /**
     * The sync scope, the shared customer state and the donation flow all run on this IO
     * dispatcher.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    // The first fetch uses the customer link without a balance.
    private var pendingSync = true

    private val syncScope = SyncScope(CoroutineScope(dispatcher), false) {
        // Each run goes through fetchCustomerBalance, so the first run uses the link without a
        // balance and every later run uses the full customer link.
        callRunner.observeCall { fetchCustomerBalance() }
            .mapSuccess { Customer.fromCustomerResponse(it as CustomerResponse) }
    }

    fun onForeground() {
        syncScope.refresh(null)
    }

    fun onBackground() {
        syncScope.pause()
    }

    /**
     * The state starts from the cached customer, which is null if any stored field is missing.
     * With Eagerly, collection starts at construction, so resolved customers reach the cache even
     * before anyone observes the state.
     */
    val customerState = syncScope.state
        .cachingState(customerCache.toCustomer())
        .onEach { state -> state.resolveData?.let { customerCache.saveCustomer(it) } }
        .stateIn(
            CoroutineScope(dispatcher),
            SharingStarted.Eagerly,
            CachingRequestState(customerCache.toCustomer(), null)
        )

    override fun donate(amount: Double) =
        donateFlow(amount)

    private fun donateFlow(amount: Double): kotlinx.coroutines.flow.Flow<*> {
        val customer = customerState.value.resolveData
        val balance = customer?.membership?.balancePence

        // The amount must be above zero and no more than the current balance. With a balance of
        // 500, an amount of 200 passes and later stores 300; an amount of 0 or 600 leaves max
        // null.
        val max = if (balance != null && amount <= balance && amount > 0) balance else null
        if (customer != null && max != null) {
            return callRunner.observeCall { api.createApi(LinkType.Donate).create(DonateApi::class.java).donate(DonateBody(amount)) }
                .mapSuccess { }
                .onSuccess {
                    // This saves a copy of the customer read before the call, so the stored
                    // balance is that snapshot minus the amount, kept as a Float.
                    customerCache.saveCustomer(
                        customer.copy(membership = customer.membership?.copy(balancePence = max - amount))
                    )
                }
                .flowOn(dispatcher)
        }
        // No request is made here; the caller gets a single Failure instead.
        return flowOf(Failure(null, null, IllegalStateException("Must provide a non zero amount less than the balance")))
    }

    override suspend fun fetchSubscriberKey(): SubscriberKeyRetry =
        try {
            val response = api.createApi(LinkType.SubscriberKey).create(SubscriberKeyApi::class.java).fetch()
            val retry = SubscriberKeyRetry(response.body()?.subscriberKey)
            if (retry.key.isNullOrEmpty()) {
                // A missing header becomes an empty string, which fails to parse and gives null.
                // The fallback then lands between 43200 and 86399 seconds.
                val retryAfter = try {
                    (response.headers()["retry-after"] ?: "").toLong()
                } catch (e: NumberFormatException) {
                    null
                }
                // Without a usable retry-after header, wait 43200 seconds plus a random offset
                // below 43200.
                retry.retryAfterSeconds = retryAfter ?: (Random.nextInt(43200) + 43200L)
                // The retry limit is replaced only when this header parses as an Int.
                val maxRetries = try {
                    (response.headers()["x-max-retries"] ?: "").toInt()
                } catch (e: NumberFormatException) {
                    null
                }
                if (maxRetries != null) {
                    retry.maxRetries = maxRetries
                }
            }
            retry
        } catch (e: Throwable) {
            // Any error, from the request or from reading the response, yields a default retry
            // value instead of throwing.
            SubscriberKeyRetry()
        }

    /**
     * A failed result is returned unchanged; only a success is mapped and cached.
     */
    override suspend fun refreshCustomer(): Result =
        callRunner.invokeDataCall { api.customerApi().fetch() }
            .map { Customer.fromCustomerResponse(it as CustomerResponse) }
            .also { result -> result.onSuccess { customer -> customerCache.saveCustomer(customer as Customer) } }

    private suspend fun fetchCustomerBalance() =
        if (pendingSync) {
            // The flag is cleared before the call, so even a failed first fetch moves later runs
            // to the full customer link.
            pendingSync = false
            api.createApi(LinkType.CustomerNoBalance).create(CustomerBalanceApi::class.java).fetch()
        } else {
            api.customerApi().fetch()
        }

    suspend fun fetchDonateInfo() =
        api.createApi(LinkType.DonateInfoContent).create(DonateInfoApi::class.java).fetch()
}

/** The Koin modules build the customer repository under this name. */
typealias CustomerDetailsRepository = CustomerRepository2
