/*
 * Collects the modal's option-change flow and hands each emitted value to a
 * NotificationEventHandler bound to this fragment, suspending until the flow ends.
 */
package app.notifications2

import app.notifications.NotificationEventHandler
import uk.co.meldenia.app.ui.screens.main.offers.notifications.CustomiseNotificationModalCoopLiveFragment

class CustomiseNotificationCoroutine(
    private val fragment: CustomiseNotificationModalCoopLiveFragment
) {
    suspend fun invokeSuspend() {
        fragment.viewModel.optionChanges.collect(NotificationEventHandler(8, fragment))
    }
}
