/*
 * Publishes the topic list, then whether any entry is selected, so an empty list emits false.
 */
package app.notifications2

import app.salesforce.TopicEvent

class UpdateTopicsCoroutine(
    private val owner: NotificationTopicsViewModel,
    private val topics: List<TopicEvent>
) {
    suspend fun invokeSuspend() {
        owner.topicsStateCopy.emit(topics)
        owner.anyTopicSelectedCopy.emit(topics.any { it.selected })
    }
}
