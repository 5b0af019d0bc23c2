// A stand-in for Salesforce Marketing Cloud's NotificationManager, because the Marketing Cloud SDK is
// not served by the registry: the provider interfaces the app implements, and the default channel
// made with Android's own NotificationManager.
package com.salesforce.marketingcloud.notifications

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context

class NotificationManager {
    fun interface NotificationChannelIdProvider {
        fun getNotificationChannelId(context: Context, message: NotificationMessage): String
    }

    fun interface NotificationLaunchIntentProvider {
        fun getNotificationPendingIntent(context: Context, message: NotificationMessage): PendingIntent?
    }

    companion object {
        const val DEFAULT_CHANNEL_ID = "com.marketingcloud.default"

        @JvmStatic
        fun createDefaultNotificationChannel(context: Context): String {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(DEFAULT_CHANNEL_ID, "Marketing", android.app.NotificationManager.IMPORTANCE_DEFAULT)
            )
            return DEFAULT_CHANNEL_ID
        }
    }
}
