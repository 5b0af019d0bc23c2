/*
 * Lets a type supply the pattern string that dates are formatted with.
 */
package app.animation

/** A date-time pattern (java.time DateTimeFormatter syntax) that [IntentHelper.formatZonedDateTime] formats with. */
interface DateFormatPattern {
    val pattern: String
}
