package app.weldetor

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cards.WeldeTorContent
import com.valentinilk.shimmer.Shimmer as ShimmerInstance
import app.streaks.StampItem

/**
 * Re-runs the stamp card content composable with its captured arguments.
 */
class WeldeTorContentLambda(
    val modifier: Modifier,
    val weldeTorState: StampItem,
    val onInfoClicked: () -> Unit,
    val onAddToCardClicked: () -> Unit,
    val shimmerInstance: ShimmerInstance,
    val isEnabled: Boolean,
    val changed: Int,
) {
    /**
     * changed is captured but never passed on; only the six visible arguments reach
     * WeldeTorContent.
     */
    @Composable
    operator fun invoke() {
        WeldeTorContent(
            modifier,
            weldeTorState,
            onInfoClicked,
            onAddToCardClicked,
            shimmerInstance,
            isEnabled,
        )
    }
}
