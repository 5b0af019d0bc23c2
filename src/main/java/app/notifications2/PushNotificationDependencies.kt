package app.notifications2

import app.salesforce.PushNotificationRepository

/**
 * Holds the push notification repository for code that needs it.
 */
class PushNotificationDependencies(val pushNotificationRepository: PushNotificationRepository)
