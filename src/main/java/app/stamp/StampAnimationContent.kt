package app.stamp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import components.RewardAnimation
import components.StampPlaceholder

/** Composable lambdas shared by the stamp card. */
object StampAnimationContent {
    /** Content of an empty stamp slot; the slot number is not used. */
    val stampPlaceholder: @Composable (Int) -> Unit = { _ ->
        StampPlaceholder()
    }

    /** Content shown inside the reward's AnimatedVisibility. */
    val reward: @Composable AnimatedVisibilityScope.() -> Unit = {
        RewardAnimation()
    }
}
