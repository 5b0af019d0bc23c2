package app.cache

import app.repository.Result

data class CachingRequestState<T>(
    val previousSuccessData: T?,
    val state: Result<T>?
) {
    // Data of the current success, or the last successful data otherwise
    val resolveData: T?
        get() = state?.asSuccess?.data ?: previousSuccessData
}
