/*
 * Draws one row per Topic in the enum, not only the enabled ones, and marks a row on when its
 * topic is in enabledTopics. Toggles and clear all go out through the interactions, keyed by the
 * topic's identifier string.
 */
package app.devsettings.notifications

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.salesforce.Topic

/** The push topics, each with its switch, and a button that switches them all off. */
@Composable
fun DevSettingNotificationsContent(enabledTopics: Set<Topic>, interactions: DevSettingNotificationsScreenInteractions) {
    Column(Modifier.padding(16.dp)) {
        TextButton(onClick = interactions.onBackClicked) { Text("Back") }
        Text("Notifications", style = MaterialTheme.typography.h6)
        // Every entry gets a row, so a topic missing from enabledTopics shows as off rather than
        // being hidden.
        Topic.entries.forEach { topic ->
            val enabled = topic in enabledTopics
            // Sends the identifier, not the Topic; the view model looks the topic back up by it,
            // and the flipped value arrives as the second argument.
            Row(Modifier.fillMaxWidth().toggleable(enabled) { interactions.onNotificationToggled(topic.identifier, it) }, verticalAlignment = Alignment.CenterVertically) {
                Text(topic.identifier, Modifier.weight(1f))
                Switch(enabled, null)
            }
        }
        TextButton(onClick = interactions.onClearAllClicked) { Text("Clear all") }
    }
}
