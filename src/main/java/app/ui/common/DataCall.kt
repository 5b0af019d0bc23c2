package app.ui.common

import app.repository.Result
import app.repository.ServiceCaller
import retrofit2.Response

/**
 * Runs one service call and gives its outcome as a Success or a Failure; a successful response
 * without a body is a Failure.
 */
internal suspend fun <T : Any> ServiceCaller.invokeDataCall(executor: suspend () -> Response<T>): Result =
    callService(false, executor)
