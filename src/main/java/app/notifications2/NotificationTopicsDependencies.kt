/*
 * Groups the notification storage and topics provider into one holder.
 */
package app.notifications2

import app.salesforce.TopicsProvider
import app.storage.NotificationStorage

class NotificationTopicsDependencies(
    val notificationStorage: NotificationStorage,
    val topicsProvider: TopicsProvider,
)
