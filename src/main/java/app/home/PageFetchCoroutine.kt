/*
 * Fetches home content once and writes success or failure into the view model's uiState. A loading
 * result returns without writing anything, so uiState stays at BraveZoLoading and homeState stays
 * at AccountLoading.
 */
package app.home

import app.repository.Failure
import app.repository.LoadingState
import app.repository.Success
import uk.co.meldenia.app.engine.models.content.BraveZo

class PageFetchCoroutine(private val viewModel: HomeViewModel) {
    suspend fun fetch() {
        val repo = viewModel.quadeTraRepository
        val result = repo.fetchHomeContent()
        viewModel.uiState.value = when (result) {
            is Success -> BraveZoSuccess(result.responseData as BraveZo, false)
            is Failure -> BraveZoFailure(false)
            is LoadingState -> return
        }
    }
}
