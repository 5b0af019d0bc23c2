/*
 * Holds a CustomerRepository and exposes it; it has no other behaviour.
 */
package wallet

import app.customer.CustomerRepository

class CustomerHolder(val customerRepository: CustomerRepository)
