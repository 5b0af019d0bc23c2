/*
 * Maps kind to one of four image composables, each given the same modifier, imageUrl and shimmer.
 * Kinds 0, 1 and 2 are explicit, and every other value uses EcommOfferCard.OfferRewardImage.
 */
package app.wallet

import app.ui.common.RewardImage
import app.ui.common.RewardImageWithShimmer
import ecomm.EcommOfferCard
import com.valentinilk.shimmer.Shimmer as ShimmerInstance

// Restartable composable body that draws an image with a shimmer; kind picks which one.
class ShimmerImageLambda(
    val modifier: androidx.compose.ui.m_2,
    val imageUrl: String,
    val shimmer: ShimmerInstance,
    val changed: Int,
    val kind: Int,
) : Function2<androidx.compose.runtime.l_2, Int, Any?> {
    override fun invoke(
        composer: androidx.compose.runtime.l_2,
        flags: Int,
    ): Any {
        when (kind) {
            0 -> {
                // The flags argument is unused. The last argument is changed with bit 0 set, for
                // example 0 becomes 1 and 6 becomes 7, passed through p_2.T.
                val t = androidx.compose.runtime.p_2.T(changed or 1)
                com.google.common.util.concurrent.b_2.h(modifier, imageUrl, shimmer, composer, t)
            }

            1 -> {
                val t = androidx.compose.runtime.p_2.T(changed or 1)
                RewardImageWithShimmer(modifier, imageUrl, shimmer, composer, t)
            }

            2 -> {
                val t = androidx.compose.runtime.p_2.T(changed or 1)
                RewardImage(modifier, imageUrl, shimmer, composer, t)
            }

            else -> {
                val t = androidx.compose.runtime.p_2.T(changed or 1)
                EcommOfferCard.OfferRewardImage(modifier, imageUrl, shimmer, composer, t)
            }
        }
        return Unit
    }
}
