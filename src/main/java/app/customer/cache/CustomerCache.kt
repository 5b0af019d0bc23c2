/*
 * Wraps the customer store so callers can invalidate it without touching its fields.
 */
package app.customer.cache

import app.customer.CustomerDataSource

/**
 * The customer's stored details (CustomerPreferences); invalidating drops them, so the next read
 * comes from the back-end.
 */
class CustomerCache(private val store: CustomerDataSource) {
    fun invalidate() = store.clearCustomerDetails()
}
