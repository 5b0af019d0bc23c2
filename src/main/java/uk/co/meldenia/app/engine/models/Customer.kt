/*
 * Customer model built from a parsed CustomerResponse, with an optional membership and a source
 * state that defaults to a network state stamped with the current time.
 */
package uk.co.meldenia.app.engine.models

import app.repository.NetworkState
import app.repository.SourceState
import java.time.ZonedDateTime

data class Customer(
    val forename: String,
    val surname: String,
    val membership: Membership?,
    override val source: SourceState = NetworkState(ZonedDateTime.now())
) : SourceableModel {
    val isBasicAccountUser: Boolean
        get() = membership == null


    fun withBalance(balance: Double): Customer {
        // Keeps the existing membership's other fields; with no membership a new one is created,
        // so the customer stops counting as a basic account user.
        val newMembership = membership?.copy(balancePence = balance) ?: Membership(null, balance)

        return copy(
            membership = newMembership
        )
    }

    companion object {
        fun fromCustomerResponse(customerResponse: CustomerResponse, dateWhenReceived: ZonedDateTime = ZonedDateTime.now()): Customer {
            return Customer(
                forename = customerResponse.forename ?: "",
                surname = customerResponse.surname ?: "",
                membership = customerResponse.membership,
                source = NetworkState(dateWhenReceived),
            )
        }
    }
}
