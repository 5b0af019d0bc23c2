package app.notifications2

import app.salesforce.PushNotificationRepository
import app.salesforce.Topic

/**
 * Holds the push notification repository for code that needs it.
 */
class PushNotificationDependencies(val pushNotificationRepository: PushNotificationRepository) {
    /** Turns the given topics on (the topics sheet's enable step). */
    operator fun invoke(topics: List<Topic>) = pushNotificationRepository.subscribe(topics)
}
