package app.network

import app.repository.Result
import app.repository.ServiceCaller
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/** A cold flow of the call: LoadingState, then its Success or Failure. */
fun <T : Any> ServiceCaller.observeCall(call: suspend () -> Response<T>): Flow<Result> = createServiceFlow(call, false)

/** Runs the call once and gives its Success or Failure. */
suspend fun <T : Any> ServiceCaller.invokeDataCall(call: suspend () -> Response<T>): Result = callService(false, call)
