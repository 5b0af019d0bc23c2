package app.notifications2

import app.salesforce.PushNotificationRepository
import app.salesforce.Topic

/**
 * Holds the push notification repository for code that needs it.
 */
class PushNotificationHolder(
    val pushNotificationRepository: PushNotificationRepository,
) {
    /** Turns the given topics off (the topics sheet's disable step). */
    operator fun invoke(topics: List<Topic>) = pushNotificationRepository.unsubscribe(topics)
}
