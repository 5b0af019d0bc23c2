/*
 * Suspends while forwarding every prompt event from the fragment's view model to its
 * onPromptAction.
 */
package app.notifications

import uk.co.meldenia.app.ui.screens.main.settings.pushNotifications.NotificationSettingsFragment

object NotificationSettingsCollector {

    suspend fun collect(fragment: NotificationSettingsFragment) {
        fragment.viewModel.promptEventsFlow.collect { fragment.onPromptAction(it) }
    }
}
