/*
 * Composes the unavailable services sheet by calling the fragment's list composable, once the
 * change flags allow no skip.
 */
package ecommunavailable

import androidx.compose.runtime.Composer
import uk.co.meldenia.app.ui.screens.main.ecomm.unavailableServices.EcommServicesUnavailableModalFragment

/**
 * The services unavailable sheet's content (ComposeView.setContent), picked by mode: 1 composes the
 * sheet's list; it is skipped when nothing changed.
 */
class UnavailableModalContent(private val fragment: EcommServicesUnavailableModalFragment, private val mode: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else when (mode) {
            // Mode 1 is the only mode; any other mode throws IllegalArgumentException when
            // composed.
            1 -> fragment.renderList(0, composer)
            else -> throw IllegalArgumentException("no content $mode")
        }
    }
}
