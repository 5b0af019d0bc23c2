/*
 * Combines the live permission check with two stored values, the last seen grant and a request
 * count, to pick one of four statuses. Each call writes the current grant back to preferences, so
 * every result depends on the previous call. Repeat calls therefore do not all give the same
 * answer.
 */
package app.notifications

import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit

/**
 * Decides how to get the notification permission before topics are turned on: ask for it (Android
 * allows the dialog twice), send the member to the settings, or go ahead, noting when it was granted
 * since the last check.
 */
class NotificationPromptUseCase(
    private val preferences: SharedPreferences,
    private val notificationPermissionStatusProvider: NotificationPermissionStatusProvider,
) {
    enum class Status { REQUEST_PERMISSION, OPEN_SETTINGS, NEWLY_GRANTED, GRANTED }

    fun getStatus(): Status {
        val granted = notificationPermissionStatusProvider.areNotificationsEnabled()
        val wasGranted = preferences.getBoolean(GRANTED_KEY, false)
        val requests = preferences.getInt(REQUESTS_KEY, 0)
        // The grant is stored before the decision is made, so the next call compares against this
        // one. A NEWLY_GRANTED result is given once per change.
        preferences.edit { putBoolean(GRANTED_KEY, granted) }
        return when {
            // Example: if the last stored grant was false, requests is 1 and permission is now
            // granted, the result is NEWLY_GRANTED. A grant with requests at 0 gives GRANTED,
            // because no prompt was ever shown.
            granted -> if (wasGranted || requests == 0) Status.GRANTED else Status.NEWLY_GRANTED
            // Below API 33 the status is always OPEN_SETTINGS when not granted. At API 33 and
            // above, counts 0 and 1 give REQUEST_PERMISSION and the count is bumped. From count 2
            // onward the status is OPEN_SETTINGS.
            Build.VERSION.SDK_INT >= 33 && requests < 2 -> Status.REQUEST_PERMISSION.also {
                preferences.edit { putInt(REQUESTS_KEY, requests + 1) }
            }
            else -> Status.OPEN_SETTINGS
        }
    }

    /**
     * This gives the same as getStatus, including its writes to preferences.
     */
    fun promptStatus(): Status = getStatus()

    private companion object {
        const val GRANTED_KEY = "notification_permission_granted"
        const val REQUESTS_KEY = "notification_permission_requests"
    }
}
