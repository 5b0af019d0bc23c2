package app.flow

import app.repository.Result
import app.repository.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/** Transforms the data of each Success; other states pass unchanged. */
fun Flow<Result>.mapSuccess(transform: (Any?) -> Any?): Flow<Result> = map { it.map(transform) }

/** Runs [action] with the data of each Success as it passes. */
fun Flow<Result>.onSuccess(action: suspend (Any?) -> Unit): Flow<Result> = onEach { if (it is Success) action(it.responseData) }
