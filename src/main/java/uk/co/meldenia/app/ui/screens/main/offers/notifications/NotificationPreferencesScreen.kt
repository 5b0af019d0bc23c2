/*
 * Three sheet screens share one NotificationTopicsViewModel. The overview asks it to show the
 * preferences; the preferences screen draws a switch per topic from its flows and writes each
 * change back through it; and a loading overlay offers a close button.
 */
package uk.co.meldenia.app.ui.screens.main.offers.notifications

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.notifications2.NotificationTopicsViewModel
import kotlinx.coroutines.launch
import uk.co.meldenia.app.R

/** The theme of the notification sheets. */
@Composable
fun CoopLiveTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

/**
 * The topic switches of a notification sheet. Done asks for the notification permission when a
 * topic is on, then applies the choice and leaves through [onBackPressed].
 */
@Composable
fun PreferencesScreen(
    viewModel: NotificationTopicsViewModel,
    @StringRes title: Int,
    @StringRes description: Int?,
    onBackPressed: () -> Unit,
    navigateToSignIn: () -> Unit,
) {
    // collectAsState recomposes the screen whenever either flow emits.
    val topics = viewModel.topicsStateCopy.collectAsState()
    val anyTopicSelected = viewModel.anyTopicSelectedCopy.collectAsState()
    // Coroutines launched in this scope are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(title), style = MaterialTheme.typography.h6)
        description?.let { Text(stringResource(it)) }
        topics.value.forEach { item ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(item.topic.name, Modifier.weight(1f))
                // The switch shows item.selected and only reports the new value; it moves once the
                // view model emits an updated topics list.
                Switch(item.selected, { viewModel.setTopicSelected(item.topic, it) })
            }
        }
        // anyTopicSelected is read at click time. The block that applies the changes and then
        // calls onBackPressed runs only when the view model invokes it, so leaving always follows
        // applying.
        Button({ scope.launch { viewModel(anyTopicSelected.value) { viewModel.applyTopicChanges(); onBackPressed() } } }) {
            Text(stringResource(R.string.done))
        }
    }
}

/** A progress overlay over the sheet; [onDismiss] hides it, [onClose] also closes the sheet. */
@Composable
fun LoadingComponent(onDismiss: () -> Unit, onClose: () -> Unit) {
    // Fills the sheet and centres the spinner, with the close button pinned to the bottom.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
        TextButton(onClose, Modifier.align(Alignment.BottomCenter)) { Text(stringResource(R.string.home_membership_pop_up_app_bar_close)) }
    }
}

/** The topic overview of the offers sheet: Customise opens the preferences, Close leaves. */
@Composable
fun OffersMainNotificationScreen(viewModel: NotificationTopicsViewModel, closeModal: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.lbl_notification), style = MaterialTheme.typography.h6)
        Text(stringResource(R.string.notification_settings_description))
        // Only calls showSheet; this composable changes nothing on screen by itself.
        Button({ viewModel.showSheet() }) { Text(stringResource(R.string.customise)) }
        TextButton(closeModal) { Text(stringResource(R.string.home_membership_pop_up_app_bar_close)) }
    }
}
