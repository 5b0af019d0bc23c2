package wallet

import app.customer.CustomerRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Owns a coroutine scope on the IO dispatcher for customer work.
 */
class CustomerSession(private val customerRepository: CustomerRepository) {
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
}
