/*
 * Handles two fragment callbacks chosen by kind, and item must match the kind because it is cast
 * without checks. Kind 0 takes a ConfigurableActionEvent: it reports the event through
 * AnalyticsEventTracker.trackSource when it has an item type, then builds directions from its
 * click action and passes them to c_2.z. Any other kind takes a nudge id as a String: it
 * dispatches a dismissal event and publishes the id in the nudge repository's dismissed set.
 */
package app.home

import androidx.navigation.ActionOnlyNavDirections
import app.analytics.AnalyticsEventTracker
import app.quadetra.ConfigurableActionEvent
import app.quadetra.CoopLivePage
import app.quadetra.GamePage
import app.quadetra.InternalPage
import app.quadetra.NoAction
import app.quadetra.Website as UrlNavigation
import app.events.ButtonEvents
import app.events.QuadeTraNudgeDismissed
import webview.WebViewDirections
import com.bumptech.glide.c_2
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.quadeTra.root.HomeFragment

class HomeFragmentHandler(
    val fragment: HomeFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                val configItem = item as ConfigurableActionEvent
                // Items without an item type are not tracked, but their click action still runs.
                if (configItem.itemType != null) {
                    val tag = fragment.getString(R.string.configurable_pages_tag)
                    // A null title is reported as an empty string.
                    val page = configItem.title ?: ""
                    val screenTag = fragment.tag
                    (fragment.analytics as AnalyticsEventTracker).trackSource(configItem.itemType, page, tag, screenTag)
                }
                when (val action = configItem.clickAction) {
                    is UrlNavigation -> c_2.z(fragment, WebViewDirections(action.url))
                    is InternalPage -> c_2.z(fragment, ActionFragmentDiscoverHomeToNavGraphBraveZo(action.contentUrl, true))
                    is NoAction -> c_2.z(fragment, ActionOnlyNavDirections(R.id.discoverHomeNoAction))
                    is CoopLivePage -> {
                        (fragment.analytics as AnalyticsEventTracker).analyticsRepository.dispatch(ButtonEvents.DISCOVER_COOP_LIVE_FIND_TICKETS_CLICKED)
                        // The find-tickets event is dispatched straight on the repository before
                        // the Coop Live directions are passed on.
                        c_2.z(fragment, ActionFragmentDiscoverHomeToNavGraphCoopLive(action.contentUrl, true))
                    }
                    is GamePage -> c_2.z(fragment, ActionFragmentDiscoverHomeToGamesWebViewFragment2(action.contentUrl, action.method))
                }
            }
            else -> {
                // The dismissal event uses the same configurable pages tag string as the kind-0
                // tracking.
                val nudgeId = item as String
                val tag = fragment.getString(R.string.configurable_pages_tag)
                (fragment.analytics as AnalyticsEventTracker).analyticsRepository.dispatch(QuadeTraNudgeDismissed(nudgeId, tag))
                // HomeViewModel's homeState drops every nudge once "showCause" is in the published
                // dismissed set, so dismissing that id empties the nudge list on the page.
                val useCase = fragment.viewModel().dismissNudgeUseCase
                val newDismissed = useCase.repository.dismissedIds
                newDismissed.add(nudgeId)
                // Writes a copy of the set into the dismissed ids state flow, so that collectors
                // see a new value and pick up the dismissal.
                useCase.repository.dismissedIdsState.value = newDismissed.toSet()
            }
        }
    }
}
