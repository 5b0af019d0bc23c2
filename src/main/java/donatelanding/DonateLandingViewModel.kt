/*
 * Gives the landing screen the member's balance in pence, as a state flow mapped from the customer
 * repository's state.
 */
package donatelanding

import app.customer.CustomerRepository
import app.customer.CustomerRepository2
import app.viewmodel2.ScopedViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The donate landing screen (DonateLandingFragment): the member's balance to donate. */
interface DonateLandingViewModel

/**
 * The balance in pence, as the customer's state holds it (0.0 while unknown). The landing fetches the customer
 * again for it: the Card tab's refresh may have been the first, which fetches the customer without the balance.
 */
class DonateLandingViewModelImpl(val customerRepository: CustomerRepository) : ScopedViewModel(null), DonateLandingViewModel {
    /**
     * Runs as soon as the view model is made, before the click handlers read the balance.
     */
    init {
        (customerRepository as CustomerRepository2).onForeground()
    }

    /**
     * Eagerly starts collecting at once in the view model's scope, so uiState.value is current
     * whenever a click reads it. It stays 0.0 until a customer state with a balance arrives.
     */
    val uiState: StateFlow<Double> = (customerRepository as CustomerRepository2).customerState
        .map { it.resolveData?.membership?.balancePence ?: 0.0 }
        .stateIn(scope, SharingStarted.Eagerly, 0.0)
}
