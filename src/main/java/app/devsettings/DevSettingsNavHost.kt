/*
 * Builds the dev settings navigation graph and its two local screens. The host supplies the back
 * action. The menu is the start route and opens the feature flags and notifications screens by
 * route, and each of those goes back with navigateUp. The menu and the flags screen each ask Koin
 * for a DevSettingsViewModel inside their own destination, so each back stack entry holds its own
 * instance. The flags screen collects its flags state, so a toggle that updates that state redraws
 * the switches.
 */
package app.devsettings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.devsettings.notifications.DevSettingNotificationsScreen
import keys.FeatureFlags
import org.koin.androidx.compose.koinViewModel
import theme.AppTheme

/** The graph dev_settings: the menu, the feature flags and the notifications. */
@Composable
fun DevSettingsNavHost(interactions: DevSettingsFragmentInteractions) {
    // Remembered so the same controller and its back stack survive recomposition; every route
    // below navigates through it.
    val navController = rememberNavController()
    AppTheme(false) {
        NavHost(navController, startDestination = DEV_SETTINGS_MENU, route = "dev_settings") {
            composable(DEV_SETTINGS_MENU) {
                val viewModel = koinViewModel<DevSettingsViewModel>()
                DevSettingsMenuScreen(
                    DevSettingsMenuScreenInteractions(
                        onBackClicked = interactions.onBackClicked,
                        onClearDismissedEcommOffersClicked = viewModel::clearDismissedEcommOffers,
                        onFeatureFlagsClicked = { navController.navigate(DEV_SETTINGS_FEATURE_FLAGS) },
                        onNotificationsClicked = { navController.navigate(DEV_SETTINGS_NOTIFICATIONS) },
                    )
                )
            }
            composable(DEV_SETTINGS_FEATURE_FLAGS) {
                // Scoped to this destination's back stack entry, so opening the screen builds a
                // view model whose flags were read at that moment, not the menu's instance.
                val viewModel = koinViewModel<DevSettingsViewModel>()
                val flags by viewModel.flags.collectAsState()
                // Back pops this screen with navigateUp, leaving the menu on top.
                DevSettingsFeatureFlagsScreen(flags, { navController.navigateUp() }, viewModel::setFlag)
            }
            composable(DEV_SETTINGS_NOTIFICATIONS) { DevSettingNotificationsScreen(navController) }
        }
    }
}

/**
 * Routes are matched as plain strings, so each must differ from the others; the NavHost starts on
 * this one.
 */
private const val DEV_SETTINGS_MENU = "dev_settings_menu_screen"
private const val DEV_SETTINGS_FEATURE_FLAGS = "dev_settings_feature_flags_screen"
private const val DEV_SETTINGS_NOTIFICATIONS = "dev_settings_notifications_screen"

@Composable
private fun DevSettingsMenuScreen(interactions: DevSettingsMenuScreenInteractions) {
    Column(Modifier.padding(16.dp)) {
        TextButton(onClick = interactions.onBackClicked) { Text("Back") }
        Text("Dev settings", style = MaterialTheme.typography.h6)
        Button(onClick = interactions.onClearDismissedEcommOffersClicked, content = ClearDismissedOffersButton)
        TextButton(onClick = interactions.onFeatureFlagsClicked) { Text("Feature flags") }
        TextButton(onClick = interactions.onNotificationsClicked) { Text("Notifications") }
    }
}

/** Each feature flag as the app reads it, with a switch that overrides it. */
@Composable
private fun DevSettingsFeatureFlagsScreen(
    flags: Map<FeatureFlags, Boolean>,
    onBackClicked: () -> Unit,
    onFlagToggled: (FeatureFlags, Boolean) -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        TextButton(onClick = onBackClicked) { Text("Back") }
        Text("Feature flags", style = MaterialTheme.typography.h6)
        // Iterates the map in its own order; readFlags builds it with associateWith over
        // FeatureFlags.entries, so rows follow the enum's declaration order.
        flags.forEach { (feature, enabled) ->
            Row(Modifier.fillMaxWidth().toggleable(enabled) { onFlagToggled(feature, it) }, verticalAlignment = Alignment.CenterVertically) {
                Text(feature.name, Modifier.weight(1f))
                // With no change callback the switch only draws the state; taps reach the row's
                // toggleable instead.
                Switch(enabled, null)
            }
        }
    }
}
