/*
 * Suspends delay milliseconds, then calls function; cancellation while waiting skips it.
 */
package app.expiry

suspend fun delayedInvoke(delay: kotlin.Long, function: () -> Unit) {
    kotlinx.coroutines.delay(delay)
    function()
}
