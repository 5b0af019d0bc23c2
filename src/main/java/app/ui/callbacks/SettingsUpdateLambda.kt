/*
 * Builds a Compose callback that calls the fragment's renderFooter for variant 0 and renderHeader
 * for any other variant, passing the composer.
 */
package app.ui.callbacks

import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import kotlin.jvm.functions.Function2
import uk.co.meldenia.app.ui.screens.main.settings.settings.SettingsFragment

class SettingsUpdateLambda(
    val fragment: SettingsFragment,
    val flags: Int,
    val variant: Int
) : Function2<Any, Any, Any> {

    override fun invoke(
        l: Any,
        int: Any
    ): Any {
        val composer = l as l_2
        when (this.variant) {
            0 -> {
                // The second argument is never read; flags or 1 sets the low bit before p_2.T, so
                // flags 6 becomes 7.
                this.fragment.renderFooter(p_2.T(this.flags or 1), composer)
                return Unit
            }
            else -> {
                this.fragment.renderHeader(p_2.T(this.flags or 1), composer)
                return Unit
            }
        }
    }
}
