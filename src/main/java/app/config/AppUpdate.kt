/*
 * The two outcomes of checking the app against the config; the aliases make every name refer to
 * this one enum.
 */
package app.config

/** What the config asks of the installed app: nothing (Standard), or an update (below minVersion). */
enum class AppUpdate {
    Standard,
    AppVersionDiscrepancy,
}

/** The names other parts of the code give the same outcome. */
typealias UpdateOutcome = AppUpdate
typealias ConfigDiscrepancy = AppUpdate
