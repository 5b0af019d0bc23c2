package app.cause

import app.cause2.CausesRepository
import app.cause2.CausesRepositoryImpl
import app.customer.CustomerRepository
import app.customer.CustomerRepository2
import app.repository.Failure
import app.repository.LoadingState
import app.repository.Result
import app.repository.Success
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uk.co.meldenia.app.engine.models.CauseDetails
import uk.co.meldenia.app.engine.models.SelectedCause
import uk.co.meldenia.app.engine.models.content.ContentItem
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
    val customerState = (customerRepository as CustomerRepository2).customerState
        .map { donateState(it.resolveData?.membership?.balancePence) }
        .stateIn(scope, SharingStarted.Eagerly, IdleState.INSTANCE)

    /**
     * Emits only once both the loading state and the flag flow have produced a value; until then
     * EmptyState is shown.
     */
    val amountRaisedState = combine(
        (causesRepository as CausesRepositoryImpl).loadingState,
        showAmountRaisedUseCase.getCheesecakeStatus(),
        ::totaliserState,
    ).stateIn(scope, SharingStarted.Eagerly, EmptyState.INSTANCE)

    /** The selected cause's details: Success with null data when the member has chosen none. */
    val requestState = MutableStateFlow<Result>(LoadingState())

    val requestUiState = combine(requestState, showAmountRaisedUseCase.getCheesecakeStatus(), ::causeState)
        .stateIn(scope, SharingStarted.Eagerly, app.cause.LoadingState(false))

    init {
        // Initial load starts when the view model is created, independent of refresh.
        scope.launch {
            causesRepository.getCauses()
        }
        // Each selected cause loaded is followed by its details, for the cause card.
        scope.launch {
            (causesRepository as CausesRepositoryImpl).loadingState.collect { result ->
                requestState.value = when (val cause = result?.asSuccess()?.responseData) {
                    is SelectedCause -> causesRepository.loadCauseDetails(cause.causeId)
                    else -> result ?: LoadingState()
                }
            }
        }
    }

    // Reloads the causes unless they are already loaded or currently loading
    override fun execute() {
        val repository = (causesRepository as CausesRepositoryImpl)
        val value = repository.loadingState.value
        // A null state, or any state other than success or loading, triggers a fetch, so failed
        // loads are retried but concurrent loads are not duplicated.
        if (value == null || value !is Success && value !is LoadingState) {
            repository.fetchCauses()
        }
    }
}

/** The donate card: the balance in pounds (1234.0 pence is £12.34), idle while there is none. */
private fun donateState(balancePence: Double?): CauseAccountState =
    if (balancePence == null || balancePence == 0.0) IdleState.INSTANCE
    else WithBalance(NumberFormat.getCurrencyInstance(Locale.UK).format(balancePence / 100.0))

/** The totaliser card: the selected cause's total when amounts raised are shown. */
private fun totaliserState(result: Result?, showAmountRaised: Boolean): ContributionsState {
    val cause = result?.asSuccess()?.responseData as? SelectedCause
    return when {
        !showAmountRaised -> EmptyState.INSTANCE
        cause == null -> DefaultState.INSTANCE
        else -> app.cause.Success(ContentItem.Totaliser(cause.causeTotal / 100.0, NumberFormat.getCurrencyInstance(Locale.UK).format(cause.causeTotal / 100.0)))
    }
}

/** The cause card from the selected cause's details: a Success with null data means none is chosen. */
private fun causeState(result: Result, showTotaliser: Boolean): CauseListState = when (result) {
    is Success -> (result.responseData as? CauseDetails)?.let { CauseSelected(it, showTotaliser) }
        ?: NoCauseSelectedState(!showTotaliser, showTotaliser)
    is LoadingState -> app.cause.LoadingState(showTotaliser)
    is Failure -> ErrorState(showTotaliser)
}
