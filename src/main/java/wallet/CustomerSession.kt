package wallet

import app.customer.CustomerRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Owns a coroutine scope built from S7.N_2.b for customer work.
 */
class CustomerSession(private val customerRepository: CustomerRepository) {
    private val scope: CoroutineScope = CoroutineScope(S7.N_2.b)
}
