/*
 * A two-value connection status, so one field reports both losing and regaining a connection.
 */
package app.measurement

/** Whether the device has a connection, as the main screen's connection banner shows it. */
enum class ConnectivityErrorType {
    Connected,
    Disconnected,
}
