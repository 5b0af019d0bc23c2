/*
 * Starts in LoadingState and replaces it with the repository's result from one fetch per view
 * model.
 */
package uk.co.meldenia.app.ui.screens.main.account.totaliser

import app.cause2.CausesRepository
import app.repository.LoadingState
import app.repository.Result
import app.viewmodel2.ScopedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The totaliser info page: the causes info (its totaliser content), loaded when the page opens. */
class TotaliserInfoViewModel(private val causesRepository: CausesRepository) : ScopedViewModel(null) {
    val state = MutableStateFlow<Result>(LoadingState())

    init {
        // Runs at construction, so reopening the page with the same view model does not fetch
        // again.
        scope.launch { state.value = causesRepository.fetchCausesInfo() }
    }
}
