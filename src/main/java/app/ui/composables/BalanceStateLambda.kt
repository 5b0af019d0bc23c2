/*
 * Replays a balance composable call with stored arguments when Compose invokes it; variant 0
 * routes to a_2.K, and every other value routes to a_2.J.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.wallet.LoadedBalanceState
import com.google.common.util.concurrent.a_2

class BalanceStateLambda(
    val state: LoadedBalanceState,
    val expanded: Boolean,
    val onInfoClicked: () -> Unit,
    val onDonateClicked: () -> Unit,
    val changed: Int,
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Sets the lowest bit of the stored mask before updateChangedFlags, and both branches get
        // this same value.
        val i = updateChangedFlags(changed or 1)
        when (variant) {
            0 -> a_2.K(state, expanded, onInfoClicked, onDonateClicked, composer, i)
            else -> a_2.J(state, expanded, onInfoClicked, onDonateClicked, composer, i)
        }
    }
}
