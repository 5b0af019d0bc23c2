/*
 * Records topic opt-ins and opt-outs locally and passes the same topics to the subscriber manager.
 * Each call writes to storage before the manager, and converting the input to a set drops
 * duplicates first.
 */
package app.salesforce

import app.storage.NotificationStorage

/**
 * Stores the member's choice of push topics and sends it to Marketing Cloud as registration tags;
 * the subscriber manager then keeps push enabled while any topic is.
 */
class PushNotificationRepository(
    private val salesforceSubscriberManager: SalesforceSubscriberManager,
    private val topicsProvider: TopicsProvider,
    private val notificationStorage: NotificationStorage,
) {
    /** The topics push is on for, as NotificationStorage holds them. */
    val permissionStatus = notificationStorage.enabledTopicsState

    /**
     * An empty collection still reaches both the storage and the manager.
     */
    fun subscribe(topics: Collection<Topic>) {
        notificationStorage.enableTopics(topics.toSet())
        salesforceSubscriberManager.addTags(topics.toSet())
    }

    fun unsubscribe(topics: Collection<Topic>) {
        notificationStorage.disableTopics(topics.toSet())
        salesforceSubscriberManager.updateTags(topics.toSet())
    }
}
