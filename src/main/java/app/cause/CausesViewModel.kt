package app.cause

import app.cause2.CausesRepository
import app.cause2.CausesRepositoryImpl
import app.customer.CustomerRepository
import app.customer.CustomerRepositoryImpl
import app.repository.LoadingState
import app.repository.Result
import app.repository.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import wallet.CheesecakeFlagChecker

class CausesViewModel(
    val customerRepository: CustomerRepository,
    val causesRepository: CausesRepository,
    showAmountRaisedUseCase: CheesecakeFlagChecker,
    parentScope: CoroutineScope,
) : ActionBase(parentScope) {
    /**
     * Casts to the implementation to reach its state flow; passing any other CustomerRepository
     * throws ClassCastException at construction.
     */
    val customerState = (customerRepository as CustomerRepositoryImpl).customerState
        .map { CauseAccountState(isLoggedIn = it.isLoggedIn) }
        .stateIn(scope, V7.d0_2.b, EmptyState)

    /**
     * Emits only once both the loading state and the flag flow have produced a value; until then
     * ContributionsState(false) is shown.
     */
    val amountRaisedState = combine(
        (causesRepository as CausesRepositoryImpl).loadingState,
        showAmountRaisedUseCase.getCheesecakeStatus(),
        CauseAccountState::toCombinedState,
    ).stateIn(scope, V7.d0_2.b, ContributionsState(false))

    val requestState = MutableStateFlow<Result<*>>(LoadingState())

    val requestUiState = requestState
        .map { it.toRequestUiState() }
        .stateIn(scope, V7.d0_2.b, IdleRequestUiState)

    init {
        // Initial load starts when the view model is created, independent of refresh.
        scope.launch {
            causesRepository.getCauses()
        }
    }

    // Reloads the causes unless they are already loaded or currently loading
    override fun refresh() {
        val repository = causesRepository as CausesRepositoryImpl
        val value = repository.loadingState.value
        // A null state, or any state other than success or loading, triggers a fetch, so failed
        // loads are retried but concurrent loads are not duplicated.
        if (value == null || value !is Success && value !is LoadingState) {
            repository.fetchCauses()
        }
    }
}
