/*
 * Holds a game page's UI state in contentState and rebuilds it from the current game token.
 * Construction launches RefreshGameContentCoroutine in the model's scope: it sets Loading, fetches
 * a token while holding mutex, then calls reload(). reload() turns the token into GameContent,
 * placing it in an Authorization header or a jwt cookie depending on method, or emits MissingToken
 * when no token is held.
 */
package app.games2

import com.google.accompanist.web.WebViewNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.games.GameToken
import app.games.GamesTokenHolder
import app.offers.OffersRepositoryHolder
import app.viewmodel2.ScopedViewModel
import uk.co.meldenia.app.ui.screens.main.quadeTra.GamePageHandleMethod

class GameContentModel(
    val contentUrl: String,
    val method: GamePageHandleMethod,
    val refreshOffersUseCase: OffersRepositoryHolder,
    val refreshGameTokenUseCase: GamesTokenHolder,
    scope: CoroutineScope?
) : ScopedViewModel(scope) {
    val mutex = Mutex()
    /**
     * Assigned by RefreshGameContentCoroutine only on a successful fetch and cleared by
     * GamesWebViewLambda mode 1; while null, reload() emits MissingToken.
     */
    var gameToken: GameToken? = null

    val contentState =
        MutableStateFlow<GameContentState>(Loading)
    fun reload() {
        contentState.value =
            gameToken.let {
                if (it != null) {
                    GameContent(
                        url = contentUrl,
                        additionalHttpHeaders = when (method) {
                            // For example, type "Bearer" with access token "abc" gives the header
                            // value "Bearer abc".
                            GamePageHandleMethod.HTTP_HEADERS -> mapOf("Authorization" to "${it.type} ${it.accessToken}")
                            GamePageHandleMethod.JWT_COOKIES -> emptyMap()
                        },
                        cookies = when (method) {
                            GamePageHandleMethod.HTTP_HEADERS -> emptyList()
                            GamePageHandleMethod.JWT_COOKIES -> listOf("jwt=${it.accessToken}")
                        }
                    )
                } else {
                    MissingToken
                }
            }
    }

    /**
     * After a page error: the content again, and the web view loads the page again.
     */
    fun reloadPage(navigator: WebViewNavigator) {
        reload()
        navigator.reload()
    }

    /**
     * This block comes after the property initializers, so mutex and contentState already exist
     * when the launched coroutine uses them.
     */
    init {
        RefreshGameContentCoroutine(this).let {
            this.scope.launch { it() }
        }
    }
}
