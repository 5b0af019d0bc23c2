/*
 * Switches push topics on or off in NotificationStorage and exposes the storage's own enabled
 * topics state, so the screen reflects changes made anywhere in the app.
 */
package app.devsettings.notifications

import app.salesforce.Topic
import app.storage.NotificationStorage

/**
 * Dev settings' notifications: the push topics as the app stores them, each switched on or off by
 * its identifier; clearing switches them all off.
 */
class DevSettingNotificationsViewModel(private val notificationStorage: NotificationStorage) : AbstractBase() {

    val enabledTopics = notificationStorage.enabledTopicsState

    fun toggleNotification(id: String, enabled: Boolean) {
        // An identifier that matches no topic is ignored, and nothing is stored.
        val topic = Topic.findByTopicIdentifier(id) ?: return
        if (enabled) notificationStorage.enableTopics(setOf(topic)) else notificationStorage.disableTopics(setOf(topic))
    }

    fun clearAllNotifications() = notificationStorage.disableTopics(Topic.entries.toSet())
}
