package app.causes

import app.cause2.CauseSelector
import app.cause2.CausesFilterController
import app.cause2.CausesObserver
import app.cause2.CausesRepositoryImpl
import app.flow.FlowUtils
import app.flow.SharingPolicy
import app.lambdas.CombineTransform
import app.mappers.FlowMapper
import app.viewmodel2.ScopedViewModel
import coroutines.core.CoroutineLauncher
import coroutines.core.TaskScope

/**
 * Exposes a combined screen state built from the filtered causes, the selected cause and the
 * selection flow, shared in the view model's scope.
 */
class CauseFilterViewModel2(
    val getFilteredCausesUseCase: CausesFilterController,
    val setSelectedCauseUseCase: CauseSelector,
    getSelectedCauseUseCase: CausesObserver,
    _scope: TaskScope
) : ScopedViewModel(_scope) {

    /**
     * Starts as CausesScreenState(null) until the combined flows emit, so collectors always have a
     * value.
     */
    val uiState = FlowUtils.stateIn(
        FlowUtils.combine(
            getFilteredCausesUseCase.filteredCauses,
            FlowMapper((getSelectedCauseUseCase.repository as CausesRepositoryImpl).selectedCauseFlow, 28),
            setSelectedCauseUseCase.selectionFlow,
            CombineTransform(4, null, 1)
        ),
        scope,
        SharingPolicy.DEFAULT,
        CausesScreenState(null)
    )

    init {
        // The selection job is launched once per view model instance, from construction.
        CoroutineLauncher.launch(scope, null, 0, CauseSelectionJob(this, null), 3)
    }

}
