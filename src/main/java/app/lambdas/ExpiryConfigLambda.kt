/*
 * Holds the arguments for one expiryConfigText call and replays it as a Function2 of Composer and
 * Int. Invoke ignores the Int, sets bit 0 of changed before updateChangedFlags, and passes
 * defaults through unaltered.
 */
package app.lambdas

import expiry.ExpiryConfig
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import composables.ExpiryComposables

class ExpiryConfigLambda(
    val expiryConfig: ExpiryConfig,
    val modifier: Modifier?,
    val spacing: Float,
    val style: v0.y_2?,
    val width: Float,
    val id: Long,
    val changed: Int,
    val defaults: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, unused: Int) {
        val flags = updateChangedFlags(changed or 1)
        ExpiryComposables.expiryConfigText(
            expiryConfig, modifier, spacing, style, width,
            id, composer, flags, defaults
        )
    }
}
