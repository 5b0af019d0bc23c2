package app.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app.customer.CustomerRepository
import app.customer.CustomerRepository2
import app.repository.Failure
import app.repository.Success
import app.viewmodel2.ScopedViewModel
import uk.co.meldenia.app.engine.models.Customer
import auth.SignOutBroadcaster

/**
 * Screen state holder for sign-in; the repository is cast to CustomerRepository2 to reach
 * customerState, so any other implementation fails at construction.
 */
class CustomerSignInViewModel(
    val customerRepository: CustomerRepository,
    val signOutConsumerHolder: SignOutBroadcaster,
    scope: CoroutineScope,
) : ScopedViewModel(scope) {

    /**
     * Customer state passed through two stages and held as the screen state: its request state
     * (IndexedFlow mapping 1), then that state to a ScreenState (mapping 0). MappingCollector, which
     * holds those mappings, is not in the build yet, so they are applied here.
     */
    val uiState: StateFlow<ScreenState> =
        (customerRepository as CustomerRepository2).customerState
            .mapNotNull { it.state }
            .map { result ->
                when (result) {
                    is Success ->
                        if ((result.responseData as Customer).isBasicAccountUser) EmptyState.INSTANCE else ErrorState.INSTANCE
                    is Failure -> LoadingState.INSTANCE
                    else -> ContentState.INSTANCE
                }
            }
            .stateIn(scope, SharingStarted.Lazily, initialValue = ContentState.INSTANCE)
}
