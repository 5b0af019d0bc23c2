/*
 * Suspending step, launched by the view model's onBackPressed, that requests a scroll to the
 * offers list.
 */
package app.offers.completion

import kotlinx.coroutines.CoroutineScope

internal class ScrollToOffersContinuation(
    private val viewModel: OffersCompletionViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.scrollToOffersUseCase.requestScrollToOffersList()
    }
}
