/*
 * A callable whose kind selects the result. Kind 0 returns the home notification height dimension
 * in pixels. Any other kind returns launch intents for apps that can handle mail. It queries the
 * package manager twice, once for mailto SENDTO handlers and once for MAIN activities in the email
 * app category. Each query uses the flag-object overload from Android 13 on and the int overload
 * before that.
 */
package bubble.gesture

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import app.animation.SortingComparator
import uk.co.meldenia.app.R

class MailAppLookup(
    val context: Context,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Returns a Float, so callers must cast the Any? result according to the kind they
            // built.
            0 -> return context.resources.getDimension(R.dimen.home_notification_height)
            else -> {
                val intentActivity = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                }

                val activityList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.queryIntentActivities(
                        intentActivity,
                        PackageManager.ResolveInfoFlags.of(0L)
                    )
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.queryIntentActivities(intentActivity, 0)
                }

                val intentSend = Intent(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_APP_EMAIL) }

                val activityList2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.queryIntentActivities(
                        intentSend,
                        PackageManager.ResolveInfoFlags.of(0L)
                    )
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.queryIntentActivities(intentSend, 0)
                }

                // Both result lists are merged before deduplication, so an app found by both
                // queries counts once: [a, b] plus [b, c] yields a, b, c.
                val unionSet = (activityList + activityList2).map { r -> r.activityInfo.packageName }
                // Packages without a launch intent are dropped by mapNotNull, so the list can be
                // empty even when activities were found.
                return unionSet
                    .distinct()
                    .sortedWith(SortingComparator(0, context)).mapNotNull { packageName ->
                        context.packageManager.getLaunchIntentForPackage(packageName)
                    }
            }
        }
    }
}
