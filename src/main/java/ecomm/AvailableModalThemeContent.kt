/*
 * Composes one service's card in the available services sheet. Kind picks the card's icon, its
 * title and the action that the card's click runs.
 */
package ecomm

import androidx.compose.runtime.Composer
import app.ui.common.ComposeHelpers
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.ecomm.availableServices.EcommServicesAvailableModalFragment

/**
 * The body of one service in its theme, picked by kind: 0 delivery, 1 collection, 2 locker. Each is the
 * service's card (its icon, title, cost, earliest slot and store) whose click opens that service's page
 * (actions 2, 3 and 4 of EcommServicesActionHandler); skipped when nothing changed.
 */
class AvailableModalThemeContent(
    private val fragment: EcommServicesAvailableModalFragment,
    private val content: AvailabilityDetails,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole card when the change flags and the composer allow it.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Any kind other than 0 and 1 falls through to the locker icon and title.
        val (icon, title) = when (kind) {
            0 -> R.drawable.ic_delivery to R.string.ecomm_available_delivery
            1 -> R.drawable.ic_groceries to R.string.ecomm_available_collection
            else -> R.drawable.ic_food to R.string.ecomm_available_locker
        }
        // The title string is resolved through the composer before the call. The click action
        // number is 2 plus kind: for example, kind 1 gives action 3.
        fragment.renderServiceItem(icon, ComposeHelpers.stringResource(title, composer), content, content.storeName,
            EcommServicesActionHandler(fragment, 2 + kind) as () -> Unit, composer, 0)
    }
}
