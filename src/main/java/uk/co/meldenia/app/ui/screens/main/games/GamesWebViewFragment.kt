package uk.co.meldenia.app.ui.screens.main.games

import R3.s_2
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
import com.google.common.util.concurrent.L
import com.google.common.util.concurrent.c0
import com.google.common.util.concurrent.d0
import app.games2.GameContent
import app.games2.GameContentModel
import app.games2.GamesAnalytics
import app.games2.GamesWebViewClient
import app.games2.GamesWebViewFragmentArgs
import links.lazyUrlHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import shimmer.Shimmer
import status.ErrorStatus
import status.LoadingStatus
import theme.AppTheme
import app.cache2.StatusView

class GamesWebViewFragment : DeferredActionFragment() {

    private val args: GamesWebViewFragmentArgs by navArgs()

    private val lazyBinding: Lazy<GamesAnalytics> = inject()

    // The view model receives the navigation arguments as parameters
    private val stateLazy: Lazy<GameContentModel> = viewModel { parametersOf(args) }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val context: Context = requireContext()
        val view = ComposeView(context)
        // The composition is disposed only when the view tree's lifecycle is destroyed, so it
        // survives detach and reattach while the fragment view lives.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent(
            content = {
                renderScreen(getState())
            }
        )
        return view
    }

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
        state: GameContent,
        shimmer: Shimmer
    ) {
        AppTheme {
            renderState(Modifier, state, shimmer)
        }
    }

    @Composable
    fun renderState(
       modifier: Modifier,
       state: GameContent,
       shimmer: Shimmer
    ) {
        // A new navigator is created on each recomposition of this state, and the same instance
        // goes to both the web view and the page-error retry.
        val navigator = c0()
        when (state) {
            is GameContent.Loaded -> showLoaded(modifier, state, navigator, shimmer)
            is GameContent.Loading -> showLoading()
            is GameContent.Error -> showError({ getState().reload() })
            is GameContent.PageError -> showError({ getState().reloadPage(navigator) })
        }
    }

    @Composable
    fun renderScreen(
        state: GameContentModel
    )  {
        showState(
            state.contentState.collectAsState().value,
            Shimmer()
        )
    }

    @Composable
    fun showLoading() {
        val modifier =  Modifier.background(MaterialTheme.colors.surface)
        Box(modifier) {
            StatusView(LoadingStatus("Loading"))
        }
    }

    @Composable
    fun showLoaded(modifier: Modifier, content: GameContent.Loaded, navigator: s_2, shimmer: Shimmer) {
        val webViewState = d0(content.url, content.headers)
        val items = content.items
        // Shimmer is prepared only when there are items; an empty list leaves it untouched.
        if (items.isNotEmpty()) {
            shimmer.prepare(content.url, items)
        }
        val urlHandler = lazyUrlHandler()
        val client = GamesWebViewClient(this, urlHandler)
        L(
            webViewState,
            modifier.fillMaxSize(),
            false,
            navigator,
            { webView -> webView.settings.javaScriptEnabled = true },
            null,
            client,
            null,
            null
        )
    }

    /**
     * The view model is created lazily on first access, with the navigation arguments as
     * parameters.
     */
    fun getState(): GameContentModel = stateLazy.value
}
