package membership.popup

import analytics.Analytics
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import app.analytics.AnalyticsEventTracker
import app.events.RewardsBalanceInfoScreenViewed
import kotlinx.coroutines.CoroutineScope

/**
 * The pop-up's effect keyed on its lifecycle state: each time the pop-up is resumed, its screen view
 * is tracked.
 */
class LifecycleEffect(
    val lifecycleState: State<Lifecycle.State>,
    val analyticsDelegate: Lazy<Analytics>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A suspend function object that ignores the scope it is given. Each run checks the lifecycle
     * state once and dispatches the screen-view event only when that state is RESUMED.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The analytics Lazy is resolved only inside this branch, so a run in any other state
        // never creates it.
        if (lifecycleState.value == Lifecycle.State.RESUMED) {
            (analyticsDelegate.value as AnalyticsEventTracker).analyticsRepository.dispatch(RewardsBalanceInfoScreenViewed.INSTANCE)
        }
    }
}
