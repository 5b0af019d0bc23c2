package app.causes

import app.cause2.CauseLoader
import app.cause2.CauseSelector
import app.cause2.CausesObserver
import app.cause2.CausesRepositoryImpl
import app.cause2.LoadCauseAction
import app.offers.OffersStateMapper
import app.screen.IndexedFlow
import app.viewmodel2.ScopedViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * ViewModel for selecting an individual cause.
 *
 * @param causeId The cause to load.
 */
class CauseSelectionViewModel(causeId: Int, val
setSelectedCause: CauseSelector, getSelectedCause: CausesObserver, loadCause: CauseLoader, _scope: CoroutineScope) : ScopedViewModel(_scope) {

    val state: V7.V_2

    init {
        // The cast assumes the observer's repository is a CausesRepositoryImpl; any other type
        // throws ClassCastException here.
        val updates = (getSelectedCause.causesRepository as CausesRepositoryImpl).loadingState
        val mapper: OffersStateMapper = OffersStateMapper(this, null, 1)
        // Combines selection state, repository loading updates and a one-off load of causeId, then
        // holds the result in scope starting from CauseLoading.
        state = V7.a0_2.s(
            V7.a0_2.j(
                setSelectedCause.selectionState,
                IndexedFlow(updates, 28),
                V7.j_2(2, LoadCauseAction(loadCause, causeId, null)),
                mapper
            ), scope, V7.d0_2.a, CauseLoading
        )
    }

}
