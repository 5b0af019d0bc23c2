package app.games2

import S7.CoroutineScope
import S7.launch
import V7.MutableStateFlow
import a8.Mutex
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
    scope: CoroutineScope
) : ScopedViewModel(scope) {
    /**
     * Serialises token refreshes.
     */
    val mutex = Mutex()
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
                            // Sends "type accessToken", for example "Bearer abc".
                            GamePageHandleMethod.PrefferedCookies -> mapOf("Authorization" to "${it.type} ${it.accessToken}")
                            GamePageHandleMethod.PreferredHeader -> emptyMap()
                        },
                        cookies = when (method) {
                            GamePageHandleMethod.PrefferedCookies -> emptyList()
                            // Sends the token as a jwt cookie, for example "jwt=abc".
                            GamePageHandleMethod.PreferredHeader -> listOf("jwt=${it.accessToken}")
                        }
                    )
                } else {
                    MissingToken
                }
            }
    }

    init {
        // Builds the first content state as soon as the model is created.
        RefreshGameContentCoroutine(this).let {
            this.scope.launch { it() }
        }
    }
}
