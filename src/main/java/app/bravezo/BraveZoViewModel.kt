/*
 * Fetches one configurable page once, when the view model is created, and publishes the outcome as
 * a State. The first State shows loading. A success replaces it with the built items and records
 * the page title; a failure sets the error flag instead.
 */
package app.bravezo

import app.content.link.ContentLinkRepository as SearchService
import app.quadetra.BraveZoItem
import app.repository.Failure
import app.repository.LoadingState
import app.repository.Success
import app.viewmodel2.ScopedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uk.co.meldenia.app.engine.models.content.BraveZo
import uk.co.meldenia.app.engine.models.content.buildPageContent

/**
 * Loads the configurable page at [contentUrl] for BraveZoFragment and holds its items.
 */
class BraveZoViewModel(
    val contentUrl: String,
    val quadeTraRepository: SearchService,
    scope: CoroutineScope?,
) : ScopedViewModel(scope) {

    /** The page's items, and whether it is loading or could not be had. */
    data class State(
        val items: List<BraveZoItem> = emptyList(),
        val isLoading: Boolean = true,
        val error: Boolean = false,
    )

    /**
     * Starts as loading with no items, so observers show progress until the fetch returns.
     */
    val state = MutableStateFlow(State())

    /** The page's title, which analytics reports as the page of a tapped item; empty until loaded. */
    var pageName: String = ""
        private set

    /**
     * The fetch is launched in init, in the scope from ScopedViewModel, so each instance loads
     * only once and nothing here retries after a failure.
     */
    init {
        getScope().launch {
            val result = quadeTraRepository.fetchPage(contentUrl)
            // A LoadingState result returns from the coroutine without touching state, so the
            // screen stays in its loading state.
            state.value = when (result) {
                is Success -> {
                    // A successful fetch must carry a BraveZo, or this cast throws. pageName is
                    // set before state changes, so a reader reacting to the new items already sees
                    // the title.
                    val page = result.responseData as BraveZo
                    // A page without a title leaves pageName empty.
                    pageName = page.title ?: ""
                    // A content page shows its hero image and title, but no nudges.
                    State(page.buildPageContent(emptyList(), showNudges = false), isLoading = false)
                }
                is Failure -> State(isLoading = false, error = true)
                is LoadingState -> return@launch
            }
        }
    }
}
