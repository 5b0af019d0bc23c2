/*
 * Marketing Cloud SDK hook that builds the PendingIntent for a push notification tap. The kind and
 * owner constructor values are not used in the building.
 */
package app.listeners

import android.app.PendingIntent
import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage

/** Gives Marketing Cloud the intent a tapped push notification opens: the app's launcher activity. */
class SdkReadyListener(val kind: Int, val owner: Any) : NotificationManager.NotificationLaunchIntentProvider {
    override fun getNotificationPendingIntent(context: Context, message: NotificationMessage): PendingIntent? {
        // getLaunchIntentForPackage gives null when the package has no launcher activity, and null
        // is then passed back to the SDK.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        // Request code 0 with FLAG_UPDATE_CURRENT means all notifications share one PendingIntent.
        // FLAG_IMMUTABLE is required when targeting Android 12 and above.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
