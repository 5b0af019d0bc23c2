/*
 * Two event shapes: a stateless singleton, and a data class carrying a ConnectivityErrorType, so
 * equal statuses compare equal.
 */
package app.main

import app.measurement.ConnectivityErrorType

/** What MainActivity acts on: a return to the home tab, or a change in the connection. */
sealed interface MainEvent

object MainEventNone : MainEvent

data class MainEventError(val status: ConnectivityErrorType) : MainEvent
