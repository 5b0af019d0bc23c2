/*
 * Picks the card composable for a stamp item by the item's concrete type, for use as the body of
 * animated content. The shared callbacks and shimmer are captured once and forwarded to whichever
 * card is chosen, and isActive decides both the progressing renderer and the last RewardCard
 * argument.
 */
package app.weldetor

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.messages.StampMessage
import app.progress.ProgressWeldeTor
import app.rewards.RewardCard
import com.valentinilk.shimmer.Shimmer as ShimmerInstance
import app.stampviews.StampAddedCard
import app.stampviews.StampAddingCard
import app.streaks.MessageItem
import app.streaks.StampAdded
import app.streaks.StampAdding
import app.streaks.StampComplete
import app.streaks.StampError
import app.streaks.StampItem
import app.streaks.StampProgressing

/**
 * Renders the animated content for each stamp card state.
 */
class WeldeTorAnimatedContent(
    val isActive: Boolean,
    val onInfoClicked: () -> Unit,
    val shimmerInstance: ShimmerInstance,
    val onAddToCardClicked: () -> Unit,
) {
    /**
     * scope is not used in the body. Every card call except StampMessage passes null as its first
     * argument.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, newState: StampItem) {
        // StampComplete and StampError both render RewardCard wired to onAddToCardClicked. The
        // error case reads title, subtitle, reward and expiry from its wrapped stamp, so it
        // matches the completed card. StampAdded and StampAdding receive only the reward and
        // shimmer, and MessageItem receives only its text.
        when (newState) {
            is StampProgressing -> if (isActive) {
                // Active progressing cards use this renderer; inactive ones fall through to
                // ProgressWeldeTor with identical arguments, so only the renderer differs.
                com.google.common.util.concurrent.a_2.D(
                    null,
                    newState.totalStamps,
                    newState.collectedStamps,
                    newState.title,
                    newState.expiry,
                    newState.reward,
                    newState.condition,
                    onInfoClicked,
                    shimmerInstance,
                )
            } else {
                // onInfoClicked reaches only the two progressing branches; no other state receives
                // it.
                ProgressWeldeTor(
                    null,
                    newState.totalStamps,
                    newState.collectedStamps,
                    newState.title,
                    newState.expiry,
                    newState.reward,
                    newState.condition,
                    onInfoClicked,
                    shimmerInstance,
                )
            }

            is StampComplete -> RewardCard(
                null,
                newState.title,
                newState.subtitle,
                newState.reward,
                newState.expiry,
                onAddToCardClicked,
                shimmerInstance,
                isActive,
            )

            is StampAdded -> StampAddedCard(
                null,
                newState.reward,
                shimmerInstance,
            )

            is StampAdding -> StampAddingCard(
                null,
                newState.reward,
                shimmerInstance,
            )

            is StampError -> RewardCard(
                null,
                newState.stamp.title,
                newState.stamp.subtitle,
                newState.stamp.reward,
                newState.stamp.expiry,
                onAddToCardClicked,
                shimmerInstance,
                isActive,
            )

            is MessageItem -> StampMessage(newState.text)
        }
    }
}
