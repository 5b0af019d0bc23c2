/*
 * Recomposes an expiry card from the captured state, shimmer and interactions, using the real card
 * for index 0 and the preview for every other index. The changed argument passed to invoke is
 * ignored, and the flags come from the value captured when the callback was built.
 */
package app.wallet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.valentinilk.shimmer.Shimmer as ShimmerInstance
import ui.ExpiryComposables

// Restart callback; caseIndex selects which composable is recomposed.
class WalletScreenComposableLambda(
    private val state: ItemState,
    private val shimmerInstance: ShimmerInstance,
    private val interactions: WalletScreenInteractions,
    private val changedFlags: Int,
    private val caseIndex: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val shimmerInstance = this.shimmerInstance
        val c = caseIndex
        // Bit 0, which Compose reads as a forced recomposition, is set on the captured flags
        // before updateChangedFlags adjusts them, so a captured 6 becomes 7. Every branch uses
        // this result.
        val i = changedFlags or 1
        val state = this.state
        when (c) {
            0 -> ExpiryComposables.ExpiryCard(
                itemState = state,
                shimmerInstance = shimmerInstance,
                interactions = interactions,
                composer = composer,
                changed = updateChangedFlags(i)
            )
            1 -> {
                ExpiryComposables.ExpiryCardPreview(
                    itemState = state,
                    shimmerInstance = shimmerInstance,
                    interactions = interactions,
                    composer = composer,
                    changed = updateChangedFlags(i)
                )
                Unit
            }
            else -> ExpiryComposables.ExpiryCardPreview(
                itemState = state,
                shimmerInstance = shimmerInstance,
                interactions = interactions,
                composer = composer,
                changed = updateChangedFlags(i)
            )
        }
    }
}
