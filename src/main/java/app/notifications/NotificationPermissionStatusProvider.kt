/*
 * Wraps NotificationManagerCompat's check in a class that NotificationPromptUseCase takes in its
 * constructor.
 */
package app.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Whether the app may post notifications (the system setting, and on Android 13+ the runtime permission). */
class NotificationPermissionStatusProvider(private val context: Context) {
    /**
     * Returns false when notifications are blocked for the app for any reason.
     */
    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
