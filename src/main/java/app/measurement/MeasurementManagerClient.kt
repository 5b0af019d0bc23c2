/*
 * Exposes Android's MeasurementManager as suspend functions. Each call that reaches the manager
 * passes an executor that runs the callback on the delivering thread, plus an OutcomeReceiver
 * built from the suspended coroutine, so the caller resumes with the result or gets the reported
 * error thrown. The manager is looked up once and shared by every call.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import compat.AdServicesCompat
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementManagerClient(context: Context) {
    /**
     * Fetched from the Context when the client is built; every manager call below reuses this
     * instance.
     */
    val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

    /**
     * Resumes with the status integer the platform reports; cancelling the caller only stops the
     * wait and does not reach the platform request.
     */
    suspend fun getApiStatus(): Int = suspendCancellableCoroutine { continuation ->
        manager.getMeasurementApiStatus({ it.run() }, continuation.asOutcomeReceiver())
    }

    suspend fun registerWebSource(request: WebSourceRequest) {
        suspendCancellableCoroutine<Unit> {
            AdServicesCompat.registerWebSource()
            null!!
        }
    }

    suspend fun registerSourceForEvent(uri: Uri, event: InputEvent?) {
        // event may be null; the result is typed Any? because only completion or failure matters
        // to the caller.
        suspendCancellableCoroutine<Any?> { continuation ->
            manager.registerSource(uri, event, { it.run() }, continuation.asOutcomeReceiver())
        }
    }

    suspend fun registerWebTrigger(request: WebTriggerRequest) {
        suspendCancellableCoroutine<Unit> {
            AdServicesCompat.registerWebTrigger()
            null!!
        }
    }

    suspend fun registerTriggerUri(uri: Uri) {
        suspendCancellableCoroutine<Any?> { continuation ->
            manager.registerTrigger(uri, { it.run() }, continuation.asOutcomeReceiver())
        }
    }

    suspend fun deleteRegistrations(request: DeletionRequest) {
        suspendCancellableCoroutine<Unit> {
            AdServicesCompat.deleteRegistrations()
            null!!
        }
    }
}
