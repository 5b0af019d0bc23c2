package app.screen

import S7.B_2
import V7.StateFlow
import V7.d0_2
import V7.stateIn
import app.customer.CustomerRepository
import app.customer.CustomerRepository2
import app.viewmodel2.ScopedViewModel
import auth.SignOutBroadcaster

/**
 * Screen state holder for sign-in; the repository is cast to CustomerRepository2 to reach
 * customerState, so any other implementation fails at construction.
 */
class CustomerSignInViewModel(
    val customerRepository: CustomerRepository,
    val signOutConsumerHolder: SignOutBroadcaster,
    scope: B_2,
) : ScopedViewModel(scope) {

    /**
     * Customer state passed through two [MappedFlow] stages and held as the screen state
     */
    val uiState: StateFlow<ContentState> =
        MappedFlow(MappedFlow((customerRepository as CustomerRepository2).customerState, 1), 0)
            .stateIn(coroutineScope(), d0_2.b, initialValue = ContentState.Loading)
}
