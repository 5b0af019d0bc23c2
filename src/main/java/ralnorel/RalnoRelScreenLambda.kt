/*
 * Composable lambda that draws EcommOfferCard.Content with the stored color and dismiss callback.
 */
package ralnorel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RalnoRelScreenLambda(private val color: Long, private val onDismiss: () -> Unit, private val changedFlags: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Incoming flags are ignored; the stored flags with bit 1 set are used.
        var shiftedFlags = updateChangedFlags(changedFlags or 1)
        EcommOfferCard.Content(color, onDismiss, composer, shiftedFlags)
    }
}
