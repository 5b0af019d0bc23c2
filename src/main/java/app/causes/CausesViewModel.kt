/*
 * Exposes the causes screen as two flows derived in init from the repository's responseState.
 * uiState combines the local causesState, an indexed view of the responses, the amount-raised flag
 * status and a FetchContinuation. causeDetailState combines a selected-cause flow with a second
 * indexed view of the responses. Once both flows are set up, the constructor launches
 * InitialLoadBlock in the same scope.
 */
package app.causes

import app.cause2.CausesRepository
import app.cause2.CausesRepositoryImpl
import app.membership.CardStateLoader
import app.nudge.FetchContinuation
import app.repository.LoadingState
import app.screen.IndexedFlow
import app.viewmodel2.ScopedViewModel
import coroutines.Launcher
import flows.CombinedFlow
import flows.FlowOps
import flows.SharingPolicy
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import wallet.CheesecakeFlagChecker

class CausesViewModel(
    val causesRepository: CausesRepository,
    showAmountRaisedUseCase: CheesecakeFlagChecker,
) : ScopedViewModel(null) {

    /**
     * Starts as a fresh LoadingState and is the first input of the uiState combination.
     */
    val causesState = FlowOps.mutableFlow(LoadingState())

    /** The combined cause list state, and the selected cause's detail, both set in init. */
    val uiState: StateFlow<*>
    val causeDetailState: SharedFlow<*>

    init {
        // The derived flows are started in the view model's scope and kept for observers.
        val responseState = (causesRepository as CausesRepositoryImpl).responseState
        // The cast above throws unless causesRepository is a CausesRepositoryImpl;
        // CausesDefaults.initialState is passed as the starting value.
        uiState = FlowOps.stateIn(
            FlowOps.combine(
                causesState,
                IndexedFlow(responseState, 14),
                showAmountRaisedUseCase.getCheesecakeStatus(),
                FetchContinuation(4, null, 1),
            ),
            getScope(),
            SharingPolicy.Eagerly,
            CausesDefaults.initialState,
        )
        val selectedCause = FlowOps.mutableFlow(null)
        val causeDetail = CombinedFlow(selectedCause, IndexedFlow(responseState, 15), CardStateLoader(3, null, 2))
        causeDetailState = FlowOps.shareIn(IndexedFlow(IndexedFlow(causeDetail, 16), 24), getScope(), SharingPolicy.Lazily, 0)
        FlowOps.mutableFlow(EmptyCauseState)
        // This launch runs last, after both flows are assigned, and passes this to
        // InitialLoadBlock.
        Launcher.launch(getScope(), null, 0, InitialLoadBlock(this, null, null), 3)
    }
}
