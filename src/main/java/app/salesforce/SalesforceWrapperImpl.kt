/*
 * Holds the application context and crash reporter and creates an SDK ready listener bound to this
 * wrapper. It also supplies a notification channel provider that ignores its second argument and
 * returns the default Marketing Cloud channel.
 */
package app.salesforce

import android.content.Context
import app.crashreport.CrashReporter
import app.listeners.SdkReadyListener
import com.salesforce.marketingcloud.notifications.NotificationManager

class SalesforceWrapperImpl(
    val applicationContext: Context,
    val crashlyticsController: CrashReporter
) : SalesforceWrapper {
    val readyListener = SdkReadyListener(7, this)
    // The notification channel provider: the Marketing Cloud default channel (ServiceDispatcher's kind 26).
    val dispatcher = NotificationManager.NotificationChannelIdProvider { context, _ ->
        NotificationManager.createDefaultNotificationChannel(context)
    }
}
