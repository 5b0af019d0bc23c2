package app.offers.completion

import kotlinx.coroutines.CoroutineScope
import uk.co.meldenia.app.ui.screens.main.offers.selectedOffer.OffersSelectionCompletionFragment

// Copies each new-offers value of the view model into the fragment.
internal class ObserveEnabledStateContinuation(
    private val fragment: OffersSelectionCompletionFragment,
) {
    /**
     * Suspends for as long as newOffersFlow keeps emitting; each value overwrites pendingDismiss.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        with(fragment) {
            viewModel.newOffersFlow.collect { value ->
                pendingDismiss = value
            }
        }
    }
}
