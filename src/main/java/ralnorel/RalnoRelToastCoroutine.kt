/*
 * Shows the success toast text through pendingState for two seconds, then clears it to null.
 */
package ralnorel

import kotlinx.coroutines.delay
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.offers.promo.RalnoRelBottomSheetFragment

suspend fun RalnoRelToastCoroutine(fragment: RalnoRelBottomSheetFragment) {
    fragment.pendingState.value = fragment.getString(R.string.promooffer_success_toast)
    delay(2000L)
    fragment.pendingState.value = null
}
