/*
 * The card number is derived again on each customerState emission. Only a null falls back to the
 * cache, so a blank number from the customer still wins.
 */
package membership

import app.customer.CustomerDataSource
import app.customer.CustomerRepository2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The member's card number: the one of the latest customer, else the one cached in the customer
 * store, so the card shows offline too.
 */
class MembershipCardRepository(
    private val customerCache: CustomerDataSource,
    private val customerRepository: CustomerRepository2
) {
    /**
     * If resolveData, membership or the number is null, customerCache.cardNumber is read at that
     * moment, and it may itself be null.
     */
    val cardNumber: Flow<String?> = customerRepository.customerState
        .map { it.resolveData?.membership?.cardNumber ?: customerCache.cardNumber }

    /** Fetches the customer again; the card screen asks for this each time it is shown. */
    fun refresh() = customerRepository.onForeground()
}
