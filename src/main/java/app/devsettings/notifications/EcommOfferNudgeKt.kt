/*
 * Defines a notifications dev-settings screen and an offer-nudge row. The screen gets its view
 * model from Koin and wraps navigation and view-model actions into one interactions value. It then
 * renders the content from the collected enabled-topics state. The nudge row shows a leading
 * image, the nudge text and a dismiss image. It forwards row clicks and dismiss clicks to the
 * caller's two callbacks.
 */
package app.devsettings.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cache2.IconTextComponent
import androidx.navigation.NavController
import org.koin.androidx.compose.koinViewModel
import uk.co.meldenia.app.engine.models.EcommOfferNudge

@Composable
fun DevSettingNotificationsScreen(navigator: NavController) {
    val context = LocalContext.current
    val viewModel: DevSettingNotificationsViewModel = koinViewModel()

    // Each lambda is remembered with its dependency as the key, so it keeps the same instance
    // across recompositions until the navigator or view model changes; the data class then
    // compares equal between recompositions.
    val interactions = DevSettingNotificationsScreenInteractions(
        onBackClicked = remember(navigator) { { navigator.navigateUp(); Unit } },
        onNotificationToggled = remember(viewModel) { { id: String, enabled: Boolean -> viewModel.toggleNotification(id, enabled) } },
        onClearAllClicked = remember(viewModel) { { viewModel.clearAllNotifications() } }
    )
    // The view model's enabledTopics stream is collected as Compose state, so this screen
    // recomposes with each new emitted value.
    val enabledTopics by viewModel.enabledTopics.collectAsState()
    DevSettingNotificationsContent(enabledTopics, interactions)
}

@Composable
fun EcommOfferNudge(
    ecommOfferNudge: EcommOfferNudge,
    onDismissed: () -> Unit,
    onClicked: () -> Unit
) {
        // The whole row reports onClicked; because padding comes after clickable, the padded area
        // is part of the tap target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClicked() }
                .padding(start = 9.25.dp, top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(2131231010),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 9.dp)
            )

            // A weight of 1f gives the text all the width left after both images, which pushes the
            // dismiss image to the end of the row.
            IconTextComponent(
                text = ecommOfferNudge.text,
                emphasise = ecommOfferNudge.emphasise,
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 16.dp),
                style = MaterialTheme.typography.body1
            )

            // Clipping before clickable keeps the ripple circular; this inner clickable takes the
            // dismiss tap, so it reaches onDismissed instead of the row's onClicked.
            Image(
                painter = painterResource(2131230948),
                contentDescription = stringResource(2132017645),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clip(CircleShape)
                    .clickable { onDismissed() }
            )
        }
}
