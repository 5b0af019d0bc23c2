package app.cache

import app.repository.Result

data class CachingRequestState<T>(
    val previousSuccessData: T?,
    val state: Result?
) {
    // Data of the current success, or the last successful data otherwise
    val resolveData: T?
        @Suppress("UNCHECKED_CAST")
        get() = state?.asSuccess()?.responseData as T? ?: previousSuccessData
}
