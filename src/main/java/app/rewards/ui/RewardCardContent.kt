/*
 * Keeps every argument of a reward card. Each time it is invoked with a composer, it passes them
 * unchanged to one of two card composables, along with a flags value rebuilt from the stored
 * changed field.
 */
package app.rewards.ui

import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.m_2
import offers.OfferExpiry
import rewardui.RewardComposables
import com.valentinilk.shimmer.Shimmer as ShimmerInstance

/**
 * Restarts one of the two reward card layouts on recomposition: [variant] 0 selects
 * the first, any other value the second.
 */
class RewardCardRestarter(
    private val modifier: m_2,
    private val current: Int,
    private val total: Int,
    private val title: String,
    private val expiry: OfferExpiry,
    private val rewardImageUrl: String,
    private val condition: String,
    private val onClick: () -> Unit,
    private val shimmerInstance: ShimmerInstance,
    private val changed: Int,
    private val variant: Int,
) : Function2<l_2, Int, Unit> {

    /**
     * changedFlags is ignored; both branches derive their flags from the stored changed value
     * instead.
     */
    override fun invoke(composer: l_2, changedFlags: Int) {
        when (variant) {
            0 -> {
                // changed or 1 sets the lowest bit before p_2.T, e.g. 6 becomes 7 and 7 stays 7;
                // the other branch computes the same value.
                val updatedChanged = p_2.T(changed or 1)
                com.google.common.util.concurrent.a_2.D(
                    modifier,
                    current,
                    total,
                    title,
                    expiry,
                    rewardImageUrl,
                    condition,
                    onClick,
                    shimmerInstance,
                    composer,
                    updatedChanged,
                )
            }
            else -> {
                // Any variant other than 0, negatives included, reaches RewardTile with the same
                // argument order.
                val updatedChanged = p_2.T(changed or 1)
                RewardComposables.RewardTile(
                    modifier,
                    current,
                    total,
                    title,
                    expiry,
                    rewardImageUrl,
                    condition,
                    onClick,
                    shimmerInstance,
                    composer,
                    updatedChanged,
                )
            }
        }
    }
}
