package app.notifications2

import app.salesforce.Topic
import kotlinx.coroutines.delay

class PushNotificationDelayedRefresh(
    private val owner: NotificationTopicsViewModel,
    private val topic: Topic,
) {
    suspend fun invokeSuspend() {
        // Waits one second, then enables the topic through the view model (invoke).
        delay(1000L)
        owner(true, ToggleTopicAction(owner, topic, true))
    }
}
