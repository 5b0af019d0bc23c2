/*
 * Holds two callbacks: one to navigate back and one to open notification settings.
 */
package app.alteza

data class CoopLiveHomeScreenNavigationInteractions(
    val navigateBack: () -> Unit,
    val onOpenNotificationSettings: () -> Unit
)
