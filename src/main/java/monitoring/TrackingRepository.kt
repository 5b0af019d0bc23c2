/*
 * Seeds the flow from activeNetwork at construction, then lets the default-network callback
 * overwrite it. If the connectivity service is absent, the value starts false and never changes,
 * because the safe call skips registration.
 */
package monitoring

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.crashreport.CrashReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Follows the device's connection, as the network listeners read it: [status] is true while a default
 * network is up. A failure to register for the updates is reported, and the status stays as first read.
 */
class TrackingRepository(context: Context, crashlyticsController: CrashReporter) {
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)

    private val connected = MutableStateFlow(connectivityManager?.activeNetwork != null)
    val status: StateFlow<Boolean> = connected

    init {
        // Only RuntimeException is caught. The failure is reported and construction still
        // completes, with the status left at its first reading.
        try {
            // Registered once per instance and not unregistered here, so each instance keeps
            // receiving updates.
            connectivityManager?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    connected.value = true
                }

                // On Android, losing the default network reports onLost, and a network that takes
                // over arrives later through onAvailable, which sets the value back to true.
                override fun onLost(network: Network) {
                    connected.value = false
                }
            })
        } catch (e: RuntimeException) {
            crashlyticsController.recordException(e)
        }
    }
}
