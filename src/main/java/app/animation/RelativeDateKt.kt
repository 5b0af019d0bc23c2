/*
 * Produces relative day labels for dates and holds a shared long-form date formatter.
 */
package app.animation

import android.content.res.Resources
import uk.co.meldenia.app.R

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

val dateFormatter = DateTimeFormatter.ofPattern("EEEE d MMMM, hh.mma")

/** Labels the number of calendar days from today to this date. */
fun ZonedDateTime.relativeDayLabel(resources: Resources): String {
  // Only local dates are compared, so times are ignored: any moment on tomorrow's date gives 1.
  val days = ChronoUnit.DAYS.between(ZonedDateTime.now().toLocalDate(), this.toLocalDate()).toInt()
  return when {
    days == Integer.valueOf(0) -> resources.getString(R.string.string_today)
    days == Integer.valueOf(1) -> resources.getString(R.string.string_tomorrow)
    days > Integer.valueOf(1) -> {
      // Two or more days use the plural resource, with days as both the quantity and the format
      // argument; for example, 3 gives quantity 3.
      resources.getQuantityString(R.plurals.string_days, days, days)
    }
    else -> resources.getString(R.string.string_yesterday)
  }
}
