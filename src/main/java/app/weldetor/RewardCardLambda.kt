/*
 * Stores a reward card's arguments so the card can be composed later by calling the object.
 */
package app.weldetor

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.offers.OfferExpiry
import app.rewards.RewardCard
import com.valentinilk.shimmer.Shimmer as ShimmerInstance

/**
 * Re-runs the reward card composable with its captured arguments.
 */
class RewardCardLambda(
    val modifier: Modifier,
    val title: String,
    val subtitle: String,
    val rewardImageUrl: String,
    val expiry: OfferExpiry,
    val onAddClicked: () -> Unit,
    val shimmerInstance: ShimmerInstance,
    val isEnabled: Boolean,
    val changed: Int,
) {
    @Composable
    operator fun invoke() {
        // Arguments go in constructor order, and isEnabled is passed last. changed is kept but
        // never passed on.
        RewardCard(
            modifier,
            title,
            subtitle,
            rewardImageUrl,
            expiry,
            onAddClicked,
            shimmerInstance,
            isEnabled,
        )
    }
}
