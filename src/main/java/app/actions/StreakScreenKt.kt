/*
 * Builds the streak screen by collecting the view model's card-state flow and passing the current
 * value to StreakCard inside ScreenLayout. StreakCard also receives retry, close and link-opening
 * actions. Retry calls loadStreakInfo, which sets the card back to loading before publishing the
 * repository's result.
 */
package app.actions

import analytics.injectAnalytics
import androidx.compose.foundation.lazy.layout.u_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import layout.ScreenLayout
import org.koin.androidx.compose.koinViewModel
import streakcard.StreakCard
import streakcard.StreakCardActions

@Composable
fun ShowStreak(navigator: u_2, streakId: String, additionalInfoUrl: String) {
    val context = LocalContext.current
    val viewModel = koinViewModel<StreakViewModel>()
    val state = viewModel.streakFlow.collectAsState()
    val analytics = injectAnalytics()

    ScreenLayout(StreakInfoAction(additionalInfoUrl, viewModel, streakId, analytics)) {
        val streakCardState = state.value
        // Remembered per view model and streak id, so the retry lambda keeps its identity across
        // recompositions and is rebuilt only when either key changes.
        val onRetry = remember(viewModel, streakId) { { viewModel.loadStreakInfo(streakId) } }
        val onClose = remember(navigator) { CloseStreakAction(navigator) }
        StreakCard(
            streakCardState,
            StreakCardActions(onRetry, onClose, OpenStreakLinkAction(context))
        )
    }
}
