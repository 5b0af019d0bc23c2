/*
 * Composable lambda that recomposes the offers header or the no-offers message with captured
 * interactions, deriving its flags from the captured changed value.
 */
package app.offers2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes one of the interactions-only composables; kind picks which one
class OffersScreenLambda(
    private val interactions: OffersScreenInteractions,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            // Kind 0 is the header; any other kind gives the no-offers message.
            0 -> OffersHeader(interactions, composer, updateChangedFlags(changed or 1))
            else -> NoOffersMessage(interactions, composer, updateChangedFlags(changed or 1))
        }
    }
}
