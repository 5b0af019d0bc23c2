/*
 * Groups the back, per-topic toggle and clear-all callbacks into one value that the notifications
 * screen builds and hands to its content.
 */
package app.devsettings.notifications

data class DevSettingNotificationsScreenInteractions(
    val onBackClicked: () -> Unit,
    val onNotificationToggled: (String, Boolean) -> Unit,
    val onClearAllClicked: () -> Unit
) {
    companion object {
        // Instance with no-op callbacks
        val Empty = DevSettingNotificationsScreenInteractions(
            onBackClicked = {},
            onNotificationToggled = { _, _ -> },
            onClearAllClicked = {}
        )
    }
}
