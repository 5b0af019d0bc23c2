/*
 * Runs Retrofit calls and turns each outcome into a Result: Success, or Failure with a status code
 * text and an error. callService does the work, and the other methods wrap it in a coroutine
 * launched on the shared scope or in a flow. Every call reports its response to the service
 * monitor, and a body that is a LinkContainer also feeds its links into LinksManager.
 */
package app.repository

import app.crashreport.CrashReporter
import app.links.LinksManager
import app.monitoring.ServiceMonitor
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import java.util.logging.Logger
import uk.co.meldenia.app.engine.models.links.LinkContainer

class ServiceCaller(
    private val linksManager: LinksManager,
    private val scope: CoroutineScope,
    private val serviceMonitor: ServiceMonitor,
    private val crashlyticsController: CrashReporter,
) {
    private val logger by lazy {
        Logger.getLogger("ServiceCaller")
    }

    fun <T : Any> launchServiceCall(
        serviceCallRunner: suspend () -> Response<T>,
    ) {
        // Passes force as true, so a successful response with a null body still counts as Success.
        scope.launch {
            callService(true, serviceCallRunner)
        }
    }

    fun <T : Any> createServiceFlow(
        serviceCallRunner: suspend () -> Response<T>,
        force: Boolean,
    ): Flow<Result> {
        @Suppress("TooGenericExceptionCaught")
        val flow = flow {
            emit(LoadingState())

            val state = callService(force, serviceCallRunner)

            emit(state)
        }
        return flow
    }

    /**
     * Fire and forget: runs the call on the shared scope and drops its response.
     */
    fun invokeServiceCallPlainResponse(call: Call<*>) {
        scope.launch(Dispatchers.IO) {
            // runCatching swallows any failure, so nothing is reported.
            runCatching { call.execute() }
        }
    }

    fun launchRunner(runner: suspend ServiceCaller.() -> Unit) {
        // The runner runs with this ServiceCaller as its receiver, so it can call callService
        // directly.
        scope.launch {
            runner()
        }
    }

    @Suppress("ThrowsCount", "TooGenericExceptionCaught")
    suspend fun <T : Any> callService(
        force: Boolean,
        serviceCallRunner: suspend () -> Response<T>,
    ): Result {
        var result: Response<T>? = null
        var error: Throwable? = null
        try {
            result = serviceCallRunner()
        } catch (throwable: JsonDataException) {
            crashlyticsController.recordException(throwable)
            error = throwable
        } catch (throwable: Throwable) {
            error = throwable
        }

        // Success needs a non-null, successful result; a thrown call leaves result
        // null and falls to Failure carrying the error.
        val state = if (result != null && result.isSuccessful) {
            try {
                @Suppress("UNCHECKED_CAST")
                val data = when (val valueGetter = result.body()) {
                    // Without force, a null body throws and is caught below, giving Failure(null,
                    // null, the exception). With force, the data becomes Unit.
                    null -> {
                        if (!force) {
                            val throwable = NullPointerException("Invalid response, body is null")
                            throw throwable
                        }
                        Unit as T
                    }
                    else -> valueGetter
                }
                if (data is LinkContainer) {
                    linksManager.addLinks(data)
                }

                Success(data)
            } catch (throwable: Exception) {
                crashlyticsController.recordException(throwable)
                androidx.compose.ui.input.pointer.b_2.w(logger)
                Failure(null, null, throwable)
            }
        } else {
            // The failure's first field is the text of the status code, or null when no result came
            // back.
            val errorValueGetter = result?.code()?.toString()
            // For example, a 404 response that did not throw gives Failure("404", null, null). A
            // call that threw gives Failure(null, null, the throwable).
            Failure(errorValueGetter, null, error).also {
                androidx.compose.ui.input.pointer.b_2.w(logger)
            }
        }
        // Runs on every path and gets null when the call threw.
        serviceMonitor.onResponse(result)
        return state
    }
}
