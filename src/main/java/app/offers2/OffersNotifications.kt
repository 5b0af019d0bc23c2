package app.offers2

import notifications.NotificationStorage
import app.salesforce.TopicsProvider

class OffersNotifications(
    private val notificationStorage: NotificationStorage,
    private val topicsProvider: TopicsProvider
) {
    /**
     * True only when the user has neither opted in nor opted out of any topic.
     */
    fun hasNoNotifications(): Boolean {
        return notificationStorage.optedOutTopics.value.isEmpty() && notificationStorage.optedInTopics.value.isEmpty()
    }

    fun hasUnseenTopics(): Boolean {
        // Opted-in topics minus opted-out ones; any provider topic missing from this set counts as
        // unseen.
        val unseenOffersTopics = notificationStorage.optedInTopics.value - notificationStorage.optedOutTopics.value
        return !unseenOffersTopics.containsAll(topicsProvider.topics())
    }
}
