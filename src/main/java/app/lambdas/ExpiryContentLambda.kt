/*
 * Stores the arguments for one expiryText call and runs it when invoked with a Composer, ignoring
 * the Int parameter.
 */
package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import composables.ExpiryComposables
import expiry.OfferExpiry

class ExpiryContentLambda(
    val modifier: Modifier,
    val weight: Float,
    val expiry: OfferExpiry,
    val id: Long,
    val style: v0.y_2,
    val flags: Int,
    val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, unused: Int) {
        // The field named flags is the one that gets bit 0 and updateChangedFlags, and it goes out
        // as changed. The field named changed goes out unaltered as changed1. The local variable
        // shadows the property, hence this.flags.
        val flags = updateChangedFlags(this.flags or 1)
        ExpiryComposables.expiryText(
            modifier = modifier,
            weight = weight,
            expiry = expiry,
            id = id,
            style = style,
            composer = composer,
            changed = flags,
            changed1 = changed
        )
    }
}
