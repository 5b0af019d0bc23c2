/*
 * Composes the offers screen. A Scaffold hosts a column holding the header and the body, and the
 * body calls back into ScreenContent with a top padding to draw the animated section for the
 * current state.
 */
package app.offers2

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class OffersContentLambda(private val interactions: OffersScreenInteractions, private val screenState: OffersUiState) {

    /** Animates between screen states, keyed by [OffersUiState.describe]. */
    @Composable
    fun ScreenContent(topPadding: Dp) {
        // Because contentKey is describe, states with equal descriptions swap without a
        // transition; for OffersState, only a change in hasSelectedAllOffers changes the key.
        AnimatedContent(
            targetState = screenState,
            label = "OffersScreenContent",
            contentKey = { it.describe }
        ) { state -> OfferSection(state, interactions, topPadding) }
    }

    @Composable
    fun ScaffoldContent(paddingValues: PaddingValues) {
        Column(
            modifier = androidx.compose.foundation.layout.b_2.n(
                androidx.compose.foundation.layout.b_2.u(Modifier),
                paddingValues
            ).then(androidx.compose.foundation.layout.c0_2.c)
        ) {
            OffersHeader(interactions)
            // The lambda receives the padding chosen by OffersBody and passes it through
            // unchanged.
            OffersBody(screenState, interactions) { topPadding -> ScreenContent(topPadding) }
        }
    }

    @Composable
    fun Screen(topPadding: Dp) {
        Scaffold { paddingValues -> ScaffoldContent(paddingValues) }
    }
}
