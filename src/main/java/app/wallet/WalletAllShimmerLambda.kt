/*
 * Holds a shimmer instance and change flags so that one of two placeholders can be recomposed
 * later through a Composer-and-flags call.
 */
package app.wallet

import androidx.compose.runtime.Composer
import app.placeholders.ShimmerPlaceholders
import com.valentinilk.shimmer.Shimmer as ShimmerInstance

// Recomposes one of the shimmer placeholders; index selects which one
class WalletAllShimmerLambda(
    private val shimmerInstance: ShimmerInstance,
    private val changed: Int,
    private val index: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        when (index) {
            // Index 0 goes to b_2.d and every other index to the wallet placeholder; both ignore
            // the incoming flags and pass changed with bit 0 set through p_2.T.
            0 -> com.google.common.util.concurrent.b_2.d(
                shimmerInstance,
                composer,
                androidx.compose.runtime.p_2.T(changed or 1),
            )

            else -> ShimmerPlaceholders.walletPlaceholder(
                shimmerInstance,
                composer,
                androidx.compose.runtime.p_2.T(changed or 1),
            )
        }
    }
}
