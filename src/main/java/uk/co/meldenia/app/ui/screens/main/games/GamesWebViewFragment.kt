/*
 * Shows one web page in a Compose UI inside a fragment, chosen by the content state that the view
 * model publishes as a flow. onCreateView builds a ComposeView whose content collects that state
 * and renders it in the app theme. Each state picks one screen: a loading status, an error with a
 * retry button, or a WebView on the content's URL with its headers and cookies. The navigator
 * remembered in renderState is shared by the WebView and by the reload that follows a load error.
 */
package uk.co.meldenia.app.ui.screens.main.games

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import app.ui.base.DeferredActionFragment
import app.crashreport.CrashReporter
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import app.games2.GameContent
import app.games2.GameContentModel
import app.games2.GameContentState
import app.games2.GamesWebViewClient
import app.games2.GamesWebViewFragmentArgs
import app.games2.GamesWebViewLambda
import app.games2.LoadError
import app.games2.Loading
import app.games2.MissingToken
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import shimmer.Shimmer
import status.ErrorStatus
import status.LoadingStatus
import theme.AppTheme
import app.cache2.StatusView

class GamesWebViewFragment : DeferredActionFragment() {

    val args: GamesWebViewFragmentArgs by navArgs()

    val lazyBinding: Lazy<Context> = inject()

    // The view model receives the navigation arguments as parameters
    @Suppress("UNCHECKED_CAST")
    private val stateLazy: Lazy<GameContentModel> = viewModel(parameters = GamesWebViewLambda(this, 0) as () -> ParametersHolder)

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val context: Context = requireContext()
        val view = ComposeView(context)
        // Disposes the composition when the view's lifecycle owner is destroyed, so it ends with
        // the fragment's view rather than with the fragment.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // getState() runs inside the composition, so the view model is first created when the
        // content first composes.
        view.setContent(
            content = {
                renderScreen(getState())
            }
        )
        return view
    }

    /**
     * Draws the error status on the surface colour; onRetry runs on each tap of the Retry button.
     */
    @Composable
    fun showError(
       onRetry: Function0<Unit>
    ) {
        val modifier = Modifier.background(MaterialTheme.colors.surface)
        Box(modifier) {
            StatusView(ErrorStatus("Error") { Button(onClick = onRetry) { Text("Retry") } })
        }
    }

    @Composable
    fun showState(
        state: GameContentState,
        shimmer: Shimmer
    ) {
        AppTheme {
            renderState(Modifier, state, shimmer)
        }
    }

    @Composable
    fun renderState(
       modifier: Modifier,
       state: GameContentState,
       shimmer: Shimmer
    ) {
        // Remembered above the when, so the same navigator survives switches between states; a
        // LoadError retry hands it to the model's reloadPage.
        val navigator = rememberWebViewNavigator()
        when (state) {
            is GameContent -> showLoaded(modifier, state, navigator, shimmer)
            Loading -> showLoading()
            // Without a token, the retry fetches one again.
            MissingToken -> showError({ GamesWebViewLambda(this, 1)() })
            LoadError -> showError({ getState().reloadPage(navigator) })
        }
    }

    @Composable
    fun renderScreen(
        state: GameContentModel
    )  {
        // A new Shimmer is made on every recomposition; collectAsState recomposes this on each new
        // contentState value.
        showState(
            state.contentState.collectAsState().value,
            Shimmer()
        )
    }

    /**
     * Draws the loading status on the surface colour.
     */
    @Composable
    fun showLoading() {
        val modifier =  Modifier.background(MaterialTheme.colors.surface)
        Box(modifier) {
            StatusView(LoadingStatus("Loading"))
        }
    }

    @Composable
    fun showLoaded(modifier: Modifier, content: GameContent, navigator: WebViewNavigator, shimmer: Shimmer) {
        // The remembered state holds the content's url together with its extra headers as what the
        // WebView loads.
        val webViewState = rememberWebViewState(content.url, content.additionalHttpHeaders)
        val items = content.cookies
        // prepare gets the url and cookies only when there is at least one cookie, and always
        // before the WebView below is composed.
        if (items.isNotEmpty()) {
            shimmer.prepare(content.url, items)
        }
        val urlHandler: Lazy<CrashReporter> = inject()
        // The client gets this fragment and the crash reporter, which is injected lazily.
        val client = GamesWebViewClient(this, urlHandler)
        // The false is captureBackPresses, so back presses pass the WebView by; JavaScript is
        // switched on as each WebView is created.
        WebView(
            webViewState,
            modifier.fillMaxSize(),
            false,
            navigator,
            onCreated = { webView -> webView.settings.javaScriptEnabled = true },
            client = client,
        )
    }

    /**
     * The first call creates the view model through stateLazy.
     */
    fun getState(): GameContentModel = stateLazy.value
}
