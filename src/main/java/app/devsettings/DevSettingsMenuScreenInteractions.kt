/*
 * Groups the callbacks a developer settings menu calls for back, clearing dismissed offers,
 * feature flags and notifications.
 */
package app.devsettings

data class DevSettingsMenuScreenInteractions(
    val onBackClicked: () -> Unit,
    val onClearDismissedEcommOffersClicked: () -> Unit,
    val onFeatureFlagsClicked: () -> Unit,
    val onNotificationsClicked: () -> Unit,
) {
    companion object {
        /**
         * Every callback here is empty, so clicks have no effect.
         */
        val noOp = DevSettingsMenuScreenInteractions(
            onBackClicked = {},
            onClearDismissedEcommOffersClicked = {},
            onFeatureFlagsClicked = {},
            onNotificationsClicked = {},
        )
    }
}
