/*
 * Declares the customer calls. donate returns a flow of untyped values, while the subscriber key
 * and the refresh suspend until their result is ready.
 */
package app.customer

import app.repository.Result
import kotlinx.coroutines.flow.Flow
import uk.co.meldenia.app.engine.models.SubscriberKeyRetry

/**
 * The customer's details, balance, donations and subscriber key (CustomerRepository2).
 */
interface CustomerRepository {
    fun donate(amount: Double): Flow<*>

    suspend fun fetchSubscriberKey(): SubscriberKeyRetry

    /** Fetches the customer again and caches it; Success holds the Customer. */
    suspend fun refreshCustomer(): Result
}
