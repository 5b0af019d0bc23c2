/*
 * Renders one CoopLiveCard by handing the card and the click callback to app.ui.ContentLambda,
 * which draws the body.
 */
package uk.co.meldenia.app.ui.compose.components.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.quadetra.CoopLiveCard
import app.ui.ContentLambda

/**
 * A Co-op Live card of a configurable page (CoopLiveCardView): the card's own body (app.ui.ContentLambda on its
 * surface): its image, title, description, the button with the action's text when the card has a button action,
 * which calls [onButtonClicked], and the Co-op Live logo.
 */
@Composable
fun CoopLiveCardContent(item: CoopLiveCard, onButtonClicked: () -> Unit) {
    // Invokes the lambda immediately in the current composition and passes currentComposer to it
    // directly, rather than wrapping it in another composable call.
    ContentLambda(item, item, onButtonClicked, 1).invoke(currentComposer, 0)
}
