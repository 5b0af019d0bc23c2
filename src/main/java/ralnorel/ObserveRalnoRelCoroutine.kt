package ralnorel

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import uk.co.meldenia.app.ui.screens.main.offers.promo.RalnoRelBottomSheetFragment

/**
 * Suspends for as long as the presenter's event flow is collected, so it ends only when the flow
 * completes or the scope is cancelled. A selected offer shows the success toast; once no offers are
 * left, the sheet is dismissed.
 */
suspend fun ObserveRalnoRelCoroutine(fragment: RalnoRelBottomSheetFragment) {
    fragment.getPresenter().events.collect { event ->
        when (event) {
            // The toast coroutine runs in the fragment's lifecycle scope, so it is cancelled when
            // the fragment is destroyed.
            PromoOfferEvent.Selected -> fragment.lifecycleScope.launch { RalnoRelToastCoroutine(fragment) }
            PromoOfferEvent.Completed -> fragment.dismiss()
        }
    }
}
