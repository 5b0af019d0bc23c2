/*
 * Row content for a TextButton. It picks a string resource id from which, resolves it through
 * ComposeHelpers with the current composer, and hands the text to s2_2.b with every other argument
 * fixed.
 */
package app.deleteaccount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.s2_2
import androidx.compose.runtime.Composer
import app.ui.common.ComposeHelpers

// TextButton content showing one of two string resources.
class DeleteButtonTextLambda(private val which: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Only 0 takes the first id, so SECONDARY and every non-zero index show the second string.
        val id = when (which) {
            0 -> 2132017758
            else -> 2132017757
        }
        s2_2.b(ComposeHelpers.getStringResource(id, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, composer, 0, 0, 131070)
    }

    /**
     * Two shared instances, one per string, reused wherever the button text is needed.
     */
    companion object {
        @JvmField
        val PRIMARY = DeleteButtonTextLambda(0)

        @JvmField
        val SECONDARY = DeleteButtonTextLambda(1)
    }
}
