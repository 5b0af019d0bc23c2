/*
 * Composable lambda that re-runs one of two composables with captured arguments: the interactions
 * constructor targets the error message and the copy-click constructor targets the copy code
 * section, with the target stored untyped and cast back in invoke.
 */
package app.offers2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.offers.ui.CopyClickAction
import copycode.CopyCodeSection

// Recomposes either the error message (kind 0) or the copy code section (kind 1)
class OffersComposableLambda : (Composer, Int) -> Unit {
    private val kind: Int
    private val padding: Float
    private val target: Any
    private val changed: Int

    constructor(padding: Float, onCopyClicked: CopyClickAction, changed: Int) {
        kind = 1
        this.padding = padding
        target = onCopyClicked
        this.changed = changed
    }

    constructor(interactions: OffersScreenInteractions, padding: Float, changed: Int) {
        kind = 0
        target = interactions
        this.padding = padding
        this.changed = changed
    }

    /**
     * The incoming flags are not read; each call derives its flags from the captured changed value
     * with the lowest bit set.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> ErrorMessage(target as OffersScreenInteractions, padding, composer, updateChangedFlags(changed or 1))
            else -> CopyCodeSection(padding, target as CopyClickAction, composer, updateChangedFlags(changed or 1))
        }
    }
}
