/*
 * Adds the Co-op Live nested navigation graph, with a home screen and a web screen for ticket
 * links. The home fetches the banner and an events page on the IO dispatcher and lists them. It
 * reads the hub fragment's arguments through the fragment it finds from the composition's view. A
 * ticket button only sets a pending URL, which opens a confirmation dialog; the Yes button is the
 * only one that navigates, putting the encoded URL into the web route.
 */
package screens

import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.findFragment
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import app.alteza.CoopLiveHomeFragmentArgs
import app.alteza.CoopLiveViewModel
import app.analytics.AnalyticsEventTracker
import app.banner.api.CoopLiveBannerApi
import app.content.link.ConfigPageService
import app.content.link.ContentLinkRepository
import app.events.TabEvents
import app.network.invokeDataCall
import app.quadetra.BraveZoItem
import app.quadetra.CoopLiveEventCard
import app.quadetra.Header
import app.quadetra.Paragraph
import app.quadetra.Title
import app.quadetra.Website
import app.repository.ApiService
import app.repository.Result
import app.repository.ServiceCaller
import app.repository.Success
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.content.BraveZo
import uk.co.meldenia.app.engine.models.content.buildPageContent
import uk.co.meldenia.app.engine.models.cooplive.CoopLiveBannerState
import uk.co.meldenia.app.engine.models.links.LinkType
import uk.co.meldenia.app.ui.screens.main.cooplive.CoopLiveHomeFragment

/** The Co-op Live hub's graph `coop_live` (app.navigation.Tabs.coopLive): its home, then the Ticketmaster web screen. */
const val COOP_LIVE_GRAPH = "coop_live"
const val COOP_LIVE_HOME_SCREEN = "coop_live_home_screen"
/**
 * openTicketmaster fills the {baseUrl} placeholder with an encoded URL, which is read back as the
 * string argument baseUrl.
 */
const val TICKETMASTER_WEB_SCREEN = "ticketmaster_website_screen/{baseUrl}"

/** The hub fragment's arguments (nav_graph_main's coopLiveHomeFragment): the events page it was opened for, if any. */
typealias LiveHomeArgs = CoopLiveHomeFragmentArgs

/** The route the hub's NavHost starts at: the coop_live graph, which opens at its home. */
val LiveHomeArgs.viewModelKey: String get() = COOP_LIVE_GRAPH

/** The hub fragment's ways out: up its own nav stack, and, where there is nothing to go up to, the activity finished. */
class ScreenCallbacks(val navigateUp: () -> Boolean, val exit: () -> Unit)

/**
 * The hub's screens: the home lists the Co-op Live banner and the events page (the page the hub was
 * opened for, else the back-end's `coopLiveEvents` link); an event's ticket button asks before it opens
 * the Ticketmaster web screen.
 */
fun NavGraphBuilder.liveGraph(navController: NavHostController, uiController: SystemUiController, callbacks: ScreenCallbacks) {
    navigation(startDestination = COOP_LIVE_HOME_SCREEN, route = COOP_LIVE_GRAPH) {
        composable(COOP_LIVE_HOME_SCREEN) {
            // The colour is read during composition because MaterialTheme.colors is composable.
            // SideEffect then applies it after each successful recomposition, so a theme change
            // reaches the status bar.
            val statusBarColor = MaterialTheme.colors.primaryVariant
            SideEffect { uiController.setStatusBarColor(statusBarColor) }
            // findFragment walks up from the hosting view and throws if this composable is shown
            // outside a CoopLiveHomeFragment.
            val args = LocalView.current.findFragment<CoopLiveHomeFragment>().args
            // Back pops the hub's own stack first; exit runs only when navigateUp returns false,
            // as when home is the only entry. Uri.encode turns ':' and '/' into %3A and %2F, so
            // the whole URL fits the single {baseUrl} segment instead of adding path segments that
            // no route matches.
            CoopLiveHome(
                args.contentUrl,
                navigateBack = { if (!callbacks.navigateUp()) callbacks.exit() },
                openTicketmaster = { url -> navController.navigate("ticketmaster_website_screen/" + Uri.encode(url)) },
            )
        }
        // The argument is declared as a string. If the arguments or that key are missing, the
        // screen throws instead of opening without an address.
        composable(TICKETMASTER_WEB_SCREEN, listOf(navArgument("baseUrl") { type = NavType.StringType })) { entry ->
            TicketmasterWeb(entry.arguments?.getString("baseUrl")
                ?: throw RuntimeException("'baseUrl' argument is mandatory, but was not present!"))
        }
    }
}

@Composable
private fun CoopLiveHome(contentUrl: String?, navigateBack: () -> Unit, openTicketmaster: (String) -> Unit) {
    val analytics = koinInject<AnalyticsEventTracker>().analyticsRepository
    val repository = koinInject<ContentLinkRepository>()
    val api = koinInject<ApiService>()
    val caller = koinInject<ServiceCaller>()
    // The retry button increments this. It is a key of the page's produceState, so each change
    // restarts the page load.
    var attempt by remember { mutableIntStateOf(0) }
    // Holds the ticket URL picked from an event card and stays non-null while the redirect dialog
    // is open.
    var ticketUrl by remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, so the view event is sent once each time the home enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { analytics.dispatch(TabEvents.COOP_LIVE_EVENTS_SCREEN_VIEWED) }
    // Loaded once each time the home enters composition. A failure or non-list data leaves the
    // banner list empty, and no error is shown.
    val banners by produceState(emptyList<CoopLiveBannerState>()) {
        val result = withContext(Dispatchers.IO) {
            caller.invokeDataCall { api.createApi(LinkType.CoopLiveBanner).create(CoopLiveBannerApi::class.java).fetchBanners() }
        }
        @Suppress("UNCHECKED_CAST")
        value = ((result as? Success)?.responseData as? List<CoopLiveBannerState>).orEmpty()
    }
    // A change of attempt cancels the running load and starts a new one.
    val page by produceState<Result?>(null, attempt) {
        // Reset first so a retry shows the spinner, not the old error button, while the new
        // request runs.
        value = null
        value = withContext(Dispatchers.IO) {
            // An absent or empty contentUrl falls back to the back-end's coopLiveEvents link;
            // otherwise the given page is fetched as a custom config page.
            if (contentUrl.isNullOrEmpty()) {
                repository.resolveLink(LinkType.CoopLiveEvents)
            } else {
                caller.invokeDataCall { api.createApi(LinkType.CustomPage(contentUrl)).create(ConfigPageService::class.java).fetchConfigPage() }
            }
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        TextButton(onClick = navigateBack) { Text(stringResource(R.string.coop_live_back)) }
        Text(stringResource(R.string.coop_live_title), style = MaterialTheme.typography.h5, modifier = Modifier.padding(16.dp))
        banners.forEach { Text(it.text, modifier = Modifier.padding(horizontal = 16.dp)) }
        // null means loading, Success renders the page's items, and any other result shows a retry
        // button.
        when (val result = page) {
            null -> CircularProgressIndicator(Modifier.padding(16.dp))
            is Success -> (result.responseData as BraveZo).buildPageContent(emptyList()).forEach { pageItem ->
                PageItem(pageItem) { url -> ticketUrl = url }
            }
            else -> TextButton(onClick = {
                analytics.dispatch(TabEvents.COOP_LIVE_EVENTS_ERROR_TRY_AGAIN_CLICKED)
                attempt++
            }) { Text(stringResource(R.string.coop_live_try_again)) }
        }
    }
    // Shown over the column while ticketUrl is set. Every button and a dismiss clear it, and Yes
    // navigates only after clearing it.
    ticketUrl?.let { url ->
        AlertDialog(
            onDismissRequest = { ticketUrl = null },
            text = { Text(stringResource(R.string.coop_live_ticketmaster_redirect)) },
            confirmButton = {
                TextButton(onClick = {
                    analytics.dispatch(TabEvents.COOP_LIVE_EVENTS_TICKETMASTER_REDIRECTION_YES_CLICKED)
                    ticketUrl = null
                    openTicketmaster(url)
                }) { Text(stringResource(R.string.coop_live_ticketmaster_redirect_yes)) }
            },
            dismissButton = {
                TextButton(onClick = {
                    analytics.dispatch(TabEvents.COOP_LIVE_EVENTS_TICKETMASTER_REDIRECTION_NO_CLICKED)
                    ticketUrl = null
                }) { Text(stringResource(R.string.coop_live_ticketmaster_redirect_no)) }
            },
        )
    }
}

/** One item of the events page: its texts, and an event with its ticket button (none once sold out). */
@Composable
private fun PageItem(item: BraveZoItem, onTickets: (String) -> Unit) {
    // Only titles, headers, paragraphs and event cards render; other item kinds are skipped.
    when (item) {
        is Title -> Text(item.text, style = MaterialTheme.typography.h6, modifier = Modifier.padding(16.dp))
        is Header -> Text(item.text, style = MaterialTheme.typography.subtitle1, modifier = Modifier.padding(16.dp))
        is Paragraph -> Text(item.text, modifier = Modifier.padding(horizontal = 16.dp))
        is CoopLiveEventCard -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(item.title, style = MaterialTheme.typography.subtitle1)
            Text(item.dateAndTime)
            Text(item.location)
            // A ticket link exists only when the action's click target is a Website.
            val url = (item.action?.clickAction as? Website)?.url
            // Sold-out events get no button, and neither do empty or absent URLs; soldOut false
            // with an empty url still shows none.
            if (!item.soldOut && !url.isNullOrEmpty()) {
                // url is non-null only when action is non-null, which the !! relies on.
                Button(onClick = { onTickets(url) }) { Text(item.action!!.actionText) }
            }
        }
        else -> Unit
    }
}

/** The Ticketmaster page (CoopLiveViewModel: the event's address with the app's parameters and referer header) in a web view. */
@Composable
private fun TicketmasterWeb(baseUrl: String) {
    // Keyed by baseUrl, so each ticket URL gets its own view model, created with that URL as its
    // parameter.
    val viewModel = koinViewModel<CoopLiveViewModel>(key = baseUrl) { parametersOf(baseUrl) }
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Text(state.title, style = MaterialTheme.typography.h6, modifier = Modifier.padding(16.dp))
        // factory runs once and enables JavaScript. update runs on recomposition but loads only
        // when the view's URL differs from state.currentUrl, so a state change such as a new title
        // does not reload the same page. Each load sends the headers held in state.
        AndroidView(
            factory = { context -> WebView(context).apply { settings.javaScriptEnabled = true } },
            update = { webView ->
                @Suppress("UNCHECKED_CAST")
                if (webView.url != state.currentUrl) webView.loadUrl(state.currentUrl, state.headers as Map<String, String>)
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
