/*
 * Holds the customer's fields as nullable properties, read and written directly.
 * clearCustomerDetails is the call CustomerCache makes to invalidate them, and the aliases resolve
 * to this same interface.
 */
package app.customer

import java.time.ZonedDateTime

/**
 * The stored copy of the customer (CustomerPreferences): read back by toCustomer, written by
 * saveCustomer.
 */
interface CustomerDataSource {
    var forename: String?
    var surname: String?
    var cardNumber: String?
    var balance: Float?
    var lastUpdated: ZonedDateTime?

    fun clearCustomerDetails()
}

/** The Koin modules ask for the customer store under these names. */
typealias CustomerStore = CustomerDataSource
typealias ApiService = CustomerDataSource
