/*
 * Exposes two subscriber-key settings stored in SharedPreferences as properties; a missing fetch
 * flag reads as true.
 */
package app.storage

import android.content.SharedPreferences
import androidx.core.content.edit

/** App usage flags kept in the preferences: whether the subscriber key is still to be fetched, and its retry count. */
class AppUsageStorageManager(private val preferences: SharedPreferences) {
    var fetchSubscriberKey: Boolean
        get() = preferences.getBoolean(FETCH_SUBSCRIBER_KEY, true)
        set(value) = preferences.edit { putBoolean(FETCH_SUBSCRIBER_KEY, value) }

    /**
     * The contains check separates a count that was never stored, which reads as null, from a
     * stored one; assigning null removes the key again.
     */
    var subscriberKeyRetryCount: Int?
        get() = if (preferences.contains(RETRY_COUNT)) preferences.getInt(RETRY_COUNT, 1) else null
        set(value) = preferences.edit { if (value == null) remove(RETRY_COUNT) else putInt(RETRY_COUNT, value) }

    private companion object {
        const val FETCH_SUBSCRIBER_KEY = "fetch_subscriber_key"
        const val RETRY_COUNT = "subscriber_key_retry_count"
    }
}
