/*
 * Builds the AnimatedContent body, which shows the loading view or the loaded details for each
 * CauseListItem target state.
 */
package app.causes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Only the loaded branch uses padding.
 */
fun CauseDetailsAnimatedContent(
	modifier: Modifier,
	interactions: CauseDetailsInteractions,
	padding: Dp,
): @Composable AnimatedContentScope.(CauseListItem) -> Unit = { targetState ->
	when (targetState) {
		is Loading -> CauseDetailsLoading(modifier)
		is Loaded -> CauseDetailsLoaded(targetState, interactions, modifier, padding)
	}
}
