/*
 * A failed Result; the error code, body and exception are each nullable, so any of them may be
 * absent.
 */
package app.repository

data class Failure(
    val errorCode: String?,
    val errorBody: Any?,
    val exception: Throwable?
) : Result()
