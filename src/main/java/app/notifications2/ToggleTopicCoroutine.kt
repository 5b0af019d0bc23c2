/*
 * Calls the view model with the wanted state as shouldPrompt and a ToggleTopicAction as its
 * onComplete.
 */
package app.notifications2

import app.salesforce.Topic

class ToggleTopicCoroutine(
    private val owner: NotificationTopicsViewModel,
    private val topic: Topic,
    private val enabled: Boolean,
) {
    suspend fun invokeSuspend() {
        owner(
            shouldPrompt = enabled,
            onComplete = ToggleTopicAction(owner, topic, enabled)
        )
    }
}
