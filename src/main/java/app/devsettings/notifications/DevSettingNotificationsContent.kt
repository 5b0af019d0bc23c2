package app.devsettings.notifications

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
        Topic.entries.forEach { topic ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(topic.identifier, Modifier.weight(1f))
                Switch(topic in enabledTopics, { interactions.onNotificationToggled(topic.identifier, it) })
            }
        }
        TextButton(onClick = interactions.onClearAllClicked) { Text("Clear all") }
    }
}
