package coroutines.core

/**
 * Pairs a completion [result] with the [onCancellation] handler that belongs to it.
 */
data class CompletedWithCancellation(
    @JvmField
    val result: Any?,
    @JvmField
    val onCancellation: (cause: Throwable) -> Unit
)
