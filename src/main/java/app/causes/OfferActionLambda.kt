// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.causes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Compose restart lambda holding two actions: kind 0 calls FilterHeader, 1 calls
 * ConfirmationDialog and any other value calls ConfirmActionDialog, each given both actions in the
 * same order.
 */
internal class OfferActionLambda(
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            // As in every branch, the changed mask gets its lowest bit set before
            // updateChangedFlags.
            0 -> FilterHeader(firstAction, secondAction, composer, updateChangedFlags(changed or 1))
            1 -> ConfirmationDialog(firstAction, secondAction, composer, updateChangedFlags(changed or 1))
            else -> ConfirmActionDialog(firstAction, secondAction, composer, updateChangedFlags(changed or 1))
        }
    }
}
