/*
 * Keeps a listener accessor and a nullable connectivity error type, and from construction onward
 * feeds the tracker's network status into a coroutine started on a fixed dispatcher.
 */
package app.login.networkwatch

import S7.D_2
import S7.N_2
import V7.l_2
import V7.s_2
import kotlin.jvm.functions.Function0
import listener.ListenerAccessor
import network.NetworkStatus
import network.NetworkStatusTracker

class NetworkListenerBinder {

    var connectivityErrorType: NetworkStatus? = null
    val listenerAccessor: Function0<*>

    constructor(listenerAccessor: ListenerAccessor, networkStatusTracker: NetworkStatusTracker) {
        val coroutineDispatcher = N_2.b
        // Set before this binder is handed to ListenerRequest below, so the accessor is already
        // initialised when reached through that request.
        this.listenerAccessor = listenerAccessor

        // Collect the tracker's status updates on a scope bound to the dispatcher
        val statusUpdates = s_2(networkStatusTracker.status, ListenerRequest(this, null), 3)
        D_2.o(D_2.a(coroutineDispatcher), null, 0, l_2(statusUpdates, null), 3)
    }
}
