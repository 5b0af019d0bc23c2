package app.offers2

import app.storage.NotificationStorage
import app.salesforce.TopicsProvider

class OffersNotifications(
    private val notificationStorage: NotificationStorage,
    private val topicsProvider: TopicsProvider
) {
    /**
     * True only when the user has neither opted in nor opted out of any topic.
     */
    fun hasNoNotifications(): Boolean {
        return notificationStorage.disabledTopicsState.value.isEmpty() && notificationStorage.enabledTopicsState.value.isEmpty()
    }

    fun hasUnseenTopics(): Boolean {
        // Opted-in topics plus opted-out ones; any provider topic missing from this set counts as
        // unseen.
        val unseenOffersTopics = notificationStorage.enabledTopicsState.value + notificationStorage.disabledTopicsState.value
        return !unseenOffersTopics.containsAll(topicsProvider.topics())
    }
}
