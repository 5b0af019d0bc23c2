/*
 * A sealed result of a repository load: LoadingState, Success carrying data, or Failure carrying
 * error details.
 */
package app.repository

sealed class Result {
    fun onSuccess(block: (Any?) -> Unit) {
        if (this is Success) block(responseData)
    }

    /**
     * Gives null for LoadingState and Failure.
     */
    fun asSuccess(): Success? = this as? Success

    /**
     * Only Success runs converter. LoadingState and Failure come back as new instances with the
     * same contents.
     */
    fun map(converter: (Any?) -> Any?): Result {
        return when (this) {
            is LoadingState -> LoadingState()
            is Success -> Success(converter(responseData))
            is Failure -> Failure(errorCode, errorBody, exception)
        }
    }
}
