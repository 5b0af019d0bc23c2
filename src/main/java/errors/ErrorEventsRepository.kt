/*
 * Holds the latest connectivity status behind a read-only StateFlow, starting at Connected. report
 * replaces the status; reporting the same status again reaches no collector.
 */
package errors

import app.measurement.ConnectivityErrorType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The app's connection state as the network watch reports it; the main screen shows it. */
class ErrorEventsRepository {
    private val connectivityState = MutableStateFlow(ConnectivityErrorType.Connected)

    val connectivity: StateFlow<ConnectivityErrorType> = connectivityState

    fun report(status: ConnectivityErrorType) {
        connectivityState.value = status
    }
}
