/*
 * Formats date-times as display strings and opens a URI as a Custom Tabs intent.
 * openUriWithOptions builds the intent and lets a caller adjust the builder first. It then
 * launches through the activity result launcher when one is given, or through the context
 * otherwise. openUri is the shorthand with no launcher and basic options.
 */
package app.animation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher as IntentLauncher
import androidx.browser.customtabs.CustomTabsIntent as TabIntent
import androidx.browser.customtabs.CustomTabsIntent.Builder as TabIntentBuilder
import androidx.core.app.ActivityOptionsCompat

import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object IntentHelper {
  fun formatLocalDateTime(
    localDateTime: LocalDateTime
  ): String {
    // Abbreviated weekday, day, abbreviated month, year, unpadded 12-hour hour, a dot, minutes and
    // the AM/PM marker, in the default locale.
    val formatter = DateTimeFormatter.ofPattern("EEE d MMM yyyy, h.mma")
    return localDateTime.format(formatter)
  }

  fun formatZonedDateTime(
    zonedDateTime: ZonedDateTime,
    dateFormat: DateFormatPattern
  ): String {
    val formatter = DateTimeFormatter.ofPattern(dateFormat.pattern)
    return zonedDateTime.format(formatter)
  }

  fun openUriWithOptions(
    context: Context,
    launcher: IntentLauncher<Intent>?,
    uri: Uri,
    options: ActivityOptionsCompat,
    builder: ((TabIntentBuilder) -> TabIntentBuilder)? = null,
  ): Boolean {
    val optionsBuilder = TabIntentBuilder()
    // The lambda's return value is ignored, so it must change the builder it is given.
    if (builder != null) builder(optionsBuilder)
    try {
      val tabIntent: TabIntent = optionsBuilder.build()
      with(tabIntent.intent) {
        setData(uri)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        try {
          // True is returned only when this call does not throw; a missing handler or a security
          // refusal falls through to false.
          if (launcher != null) launcher.launch(this, options) else context.startActivity(this, options.toBundle())
          return true
        } catch (ignored: ActivityNotFoundException) {
        } catch (exception: SecurityException) {
        }
      }
    } catch (ignored: java.lang.Exception) {
    }
    // Also reached when building or launching throws any other exception.
    return false
  }

  fun openUri(context: Context, uri: Uri) {
    openUriWithOptions(
      context,
      launcher = null,
      uri,
      ActivityOptionsCompat.makeBasic()
    )
  }
}
