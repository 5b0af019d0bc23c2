/*
 * In these date patterns, h is the 12-hour hour, mm the minutes and a the AM/PM marker. EEE is the
 * short weekday, d the day of the month and MMM the short month.
 */
package app.formatting

import app.animation.DateFormatPattern

/** How the services available sheet writes an earliest slot: the time alone (today, tomorrow), or the time and date. */
enum class SlotFormat(override val pattern: String) : DateFormatPattern {
    ECOMM_SLOT_TIME("h:mma"),
    ECOMM_SLOT_TIME_AND_DATE("h:mma, EEE d MMM"),
}
