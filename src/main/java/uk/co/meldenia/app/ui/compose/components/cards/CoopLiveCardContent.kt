package uk.co.meldenia.app.ui.compose.components.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.quadetra.CoopLiveCard

/**
 * A Co-op Live card of a configurable page (CoopLiveCardView): its title, its description and, when
 * the card has a button action, the button with the action's text, which calls [onButtonClicked].
 */
@Composable
fun CoopLiveCardContent(item: CoopLiveCard, onButtonClicked: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        item.title?.let { Text(it, style = MaterialTheme.typography.h6) }
        Text(item.description, style = MaterialTheme.typography.body1)
        item.buttonAction?.let { action ->
            Button(onClick = onButtonClicked, modifier = Modifier.padding(top = 8.dp)) { Text(action.actionText) }
        }
    }
}
