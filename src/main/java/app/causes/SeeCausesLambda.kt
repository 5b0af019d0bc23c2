/*
 * Compose restart lambda that passes its flag and two actions to SeeCausesButtons when kind is 0
 * and to CustomiseButtons for any other kind, with the changed mask's lowest bit set.
 */
package app.causes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class SeeCausesLambda(
    private val flag: Boolean,
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> SeeCausesButtons(flag, firstAction, secondAction, composer, updateChangedFlags(changed or 1))
            else -> CustomiseButtons(flag, firstAction, secondAction, composer, updateChangedFlags(changed or 1))
        }
    }
}
