/*
 * Two fixed date-time patterns, and an extension that formats a LocalDateTime with one of them,
 * using DEFAULT when none is given.
 */
package app.animation

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The date and time formats of the configurable page items: [DEFAULT] as IntentHelper formats a
 * local date and time, [COOP_LIVE] the day and month form the Co-op Live dates use (dateFormatter).
 */
enum class DateFormatType(val pattern: String) {
    DEFAULT("EEE d MMM yyyy, h.mma"),
    COOP_LIVE("EEEE d MMMM, hh.mma"),
}

/**
 * A new formatter is built on every call with the default locale, so day and month names follow
 * the device's language.
 */
fun LocalDateTime.formatLocalDateTime(type: DateFormatType = DateFormatType.DEFAULT): String =
    format(DateTimeFormatter.ofPattern(type.pattern))
