/*
 * Offers the topics that are in neither stored list, in declaration order; with MEMBER enabled and
 * none disabled it gives LOCAL, COOP_LIVE.
 */
package app.salesforce

import app.storage.NotificationStorage

/** The push topics the member has neither turned on nor off yet (the NEW_TOPICS sheet). */
class NewTopicsProvider(private val notificationStorage: NotificationStorage) : TopicsProvider {
    override fun getTopics(): List<Topic> =
        Topic.entries - notificationStorage.getEnabledTopics() - notificationStorage.getDisabledTopics()
}
