/*
 * Composable content for the offers screen's animated switch between states: from the target state
 * it picks the loading placeholder, the error message, the scrollable offers or the no-offers
 * message, and wraps each in its own replaceable group so Compose keeps the branches apart.
 */
package app.offers2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer

class OffersAnimatedContent(
    private val interactions: OffersScreenInteractions,
    private val padding: Float
) : (AnimatedContentScope, OffersState, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, targetState: OffersState, composer: Composer, changed: Int) {
        when (targetState) {
            is LoadingUiState -> {
                composer.startReplaceableGroup(-2078458817)
                LoadingPlaceholder(0, composer)
                composer.endReplaceableGroup()
            }

            is OffersLoadedState -> {
                composer.startReplaceableGroup(-7610407)
                // A loaded state with an error shows the error message instead of the offers,
                // inside the outer loaded group.
                if (targetState.hasError) {
                    composer.startReplaceableGroup(-7550205)
                    ErrorMessage(interactions, padding, composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-7228983)
                    ScrollableOffers(targetState, interactions, padding, composer, 8)
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()
            }

            is NoOffersUiState -> {
                composer.startReplaceableGroup(-2078428706)
                NoOffersMessage(interactions, composer, 0)
                composer.endReplaceableGroup()
            }

            else -> {
                composer.startReplaceableGroup(-2078460017)
                composer.endReplaceableGroup()
                // The group is closed before throwing so the composer's start and end calls stay
                // paired.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
