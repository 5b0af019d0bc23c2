/*
 * Callback whose action is picked by mode: 0 returns B's result built from the fragment's
 * navigation arguments, 1 clears the game token and launches a fresh content refresh, and any
 * other value navigates back and refreshes offers.
 */
package app.games2

import kotlinx.coroutines.launch
import app.navigation.FragmentNavigation
import uk.co.meldenia.app.ui.screens.main.games.GamesWebViewFragment

class GamesWebViewLambda(
    val fragment: GamesWebViewFragment,
    val mode: Int
) : () -> Any? {

    override operator fun invoke(): Any? {
        return when {
            mode == 0 -> {
                val args = fragment.args
                com.bumptech.glide.c_2.B(args.contentUrl, args.method)
            }
            mode != 1 -> {
                with(fragment) {
                    FragmentNavigation.navigateBack(fragment)
                    getState().refreshOffersUseCase.offersRepository.refresh()
                }
                Unit
            }
            else -> {
                val model = fragment.getState()
                // Cleared first, so a failed fetch leaves no token and reload() emits MissingToken
                // instead of reusing the old token.
                model.gameToken = null
                model.scope.launch {
                    RefreshGameContentCoroutine(model)()
                }
                Unit
            }
        }
    }
}
