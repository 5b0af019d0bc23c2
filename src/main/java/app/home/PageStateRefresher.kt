/*
 * Refreshes home content only from a success state that is not already refreshing. It first marks
 * that state as refreshing, then fetches again and stores either the new page or, on failure, the
 * previous page with refreshing cleared.
 */
package app.home

import app.repository.Failure
import app.repository.LoadingState
import app.repository.Success
import uk.co.meldenia.app.engine.models.content.BraveZo

class PageStateRefresher(private val viewModel: HomeViewModel) {
    suspend fun refresh() {
        val currentState = viewModel.uiState.value
        if (currentState !is BraveZoSuccess) {
            return
        }
        // Stops a second refresh from starting while one is already running.
        if (currentState.isRefreshing) {
            return
        }
        val currentPage = currentState.content
        viewModel.uiState.value = BraveZoSuccess(currentPage, true)

        val repo = viewModel.quadeTraRepository
        val result = repo.fetchHomeContent()

        // On failure the earlier page is kept, so homeState goes on showing content instead of
        // switching to AccountFailure.
        viewModel.uiState.value = when (result) {
            is Success -> BraveZoSuccess(result.responseData as BraveZo, false)
            is Failure -> BraveZoSuccess(currentState.content, false)
            is LoadingState -> return
        }
    }
}
