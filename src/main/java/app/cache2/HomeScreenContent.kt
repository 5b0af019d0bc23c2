/*
 * Draws the Discover home in Compose. HomeScreen observes the view model's home state and shows
 * page content, a spinner or a retry button, then draws a settings button over the feed that logs
 * an event and navigates. HomeScreenContent shows the items in a pull-to-refresh list. Each known
 * item type becomes a text row, clickable when it has an action, and nudges get a dismiss button.
 * Taps, dismissals and refreshes leave through lambdas that HomeScreen binds to
 * HomeFragmentHandler or to view model coroutines.
 */
package app.cache2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.ActionOnlyNavDirections
import app.analytics.AnalyticsEventTracker
import app.events.BannerEvents
import app.stamp.SettingsIconContent
import com.bumptech.glide.c_2
import app.home.AccountFailure
import app.home.AccountLoading
import app.home.BraveZoContent
import app.home.HomeFragmentHandler
import app.quadetra.BraveZoItem
import app.quadetra.Card
import app.quadetra.ConfigurableActionEvent
import app.quadetra.CoopLiveCard
import app.quadetra.FeaturedCard
import app.quadetra.Header
import app.quadetra.Nudge
import app.quadetra.Paragraph
import app.quadetra.PrimaryButton
import app.quadetra.SecondaryButton
import app.quadetra.Title
import app.home.PageFetchCoroutine
import app.home.PageStateRefresher
import kotlinx.coroutines.launch
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.quadeTra.root.HomeFragment

/**
 * The Discover home screen of [fragment]: its view model's home state, with taps passed to
 * HomeFragmentHandler (0: an item's action, 1: a nudge dismissed).
 */
@Composable
fun HomeScreen(fragment: HomeFragment) {
    val viewModel = fragment.viewModel()
    // Each new homeState value recomposes this function and picks the branch again.
    val state by viewModel.homeState.collectAsState()
    // Binding the value to current lets the branches smart-cast it; the delegated state property
    // cannot be smart-cast.
    when (val current = state) {
        is BraveZoContent -> HomeScreenContent(
            Modifier.fillMaxSize(), current.braveZoItems, current.isRefreshing,
            HomeFragmentHandler(fragment, 0), { nudge -> HomeFragmentHandler(fragment, 1).invoke(nudge.id) },
            { viewModel.getScope().launch { PageStateRefresher(viewModel).refresh() } }, PaddingValues(16.dp),
        )
        // While the account loads, only a spinner shows in place of the feed. On failure, the
        // retry button launches a new page fetch in the view model's scope.
        AccountLoading -> CircularProgressIndicator(Modifier.padding(16.dp))
        is AccountFailure -> TextButton({ viewModel.getScope().launch { PageFetchCoroutine(viewModel).fetch() } }) { Text(stringResource(R.string.content_empty_action)) }
    }
    // The top bar's settings action (HomeScreenInteractions.onSettingsClicked), drawn over the feed.
    IconButton({
        (fragment.analytics as AnalyticsEventTracker).analyticsRepository.dispatch(BannerEvents.DISCOVER_SETTINGS_CLICKED)
        // The analytics event is sent before the c_2.z call. The cast requires the fragment's
        // analytics to be an AnalyticsEventTracker.
        c_2.z(fragment, ActionOnlyNavDirections(R.id.action_home_to_settings))
    }) { SettingsIconContent.INSTANCE.invoke(currentComposer, 0) }
}

/**
 * The page's items in order; an item with a click action reports it as a ConfigurableActionEvent.
 * Pulling the list down refreshes the page.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeScreenContent(
    modifier: Modifier,
    configurableItems: List<BraveZoItem>,
    isRefreshing: Boolean,
    onActionTriggered: (ConfigurableActionEvent) -> Unit,
    dismissNudge: (Nudge) -> Unit,
    onRefreshPulled: () -> Unit,
    paddingValues: PaddingValues,
) {
    // The indicator follows isRefreshing from the caller: a pull calls onRefreshPulled, and the
    // spinner stays until the caller's state reports the refresh is done.
    val refreshState = rememberPullRefreshState(isRefreshing, onRefreshPulled)
    // The Box holds both the list and the indicator, so the indicator can be drawn over the top of
    // the list.
    Box(modifier.pullRefresh(refreshState)) {
        // contentPadding pads inside the scrolling area, so the first and last items can scroll
        // clear of the edges.
        LazyColumn(Modifier.fillMaxSize(), contentPadding = paddingValues) {
            // Each item maps to a display text and an optional click action. Cards fall back from
            // title to description, so a Card with no title shows its description. CoopLiveCard
            // takes its action from buttonAction. Types not listed give no text.
            items(configurableItems) { item ->
                val (text, action) = when (item) {
                    is Title -> item.text to null
                    is Header -> item.text to null
                    is Paragraph -> item.text to null
                    is Card -> (item.title ?: item.description) to item.clickAction
                    is FeaturedCard -> (item.title ?: item.description) to item.clickAction
                    is CoopLiveCard -> (item.title ?: item.description) to item.buttonAction?.clickAction
                    is PrimaryButton -> item.text to item.clickAction
                    is SecondaryButton -> item.text to item.clickAction
                    is Nudge -> item.label to item.clickAction
                    else -> null to null
                }
                // Items without text, including every unlisted type, take no space and accept no
                // taps.
                if (text != null) {
                    // Titles and headers use h5 and everything else body1. clickable is added only
                    // when there is an action, and the event carries the shown text and the item's
                    // type.
                    Text(text, style = if (item is Title || item is Header) MaterialTheme.typography.h5 else MaterialTheme.typography.body1,
                        modifier = Modifier.padding(vertical = 8.dp).let { m ->
                            if (action == null) m else m.clickable { onActionTriggered(ConfigurableActionEvent(action, text, item.type)) }
                        })
                    // Dismissing only calls the caller. The nudge stays in the list until new
                    // items arrive without it.
                    if (item is Nudge) TextButton({ dismissNudge(item) }) { Text(stringResource(R.string.message_dismiss)) }
                }
            }
        }
        // Drawn after the list so that it sits on top, centred at the Box's top edge.
        PullRefreshIndicator(isRefreshing, refreshState, Modifier.align(Alignment.TopCenter))
    }
}
