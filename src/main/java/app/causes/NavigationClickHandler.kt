/*
 * Click handler that records an analytics event, launches confirm (kind 0) or skip (any other
 * kind) work in the view model's scope, then calls navigator.x().
 */
package app.causes

import kotlinx.coroutines.launch

internal class NavigationClickHandler(
    private val viewModel: CausesViewModel,
    private val navigator: androidx.compose.foundation.lazy.layout.u_2,
    private val analytics: Lazy<Analytics>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                analytics.value.track(CausesAnalyticsEvent.SELECTION_CONFIRMED)
                // launch returns at once, so navigator.x() runs before confirmSelection finishes.
                viewModel.scope.launch { viewModel.confirmSelection() }
                navigator.x()
            }

            else -> {
                analytics.value.track(CausesSkippedEvent)
                viewModel.scope.launch { viewModel.skipSelection() }
                navigator.x()
            }
        }
    }
}
