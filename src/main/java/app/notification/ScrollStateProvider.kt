/*
 * Reads a scroll state on demand: kind 0 gives the current value, and any other kind gives the
 * distance left to maxValue.
 */
package app.notification

import androidx.compose.foundation.I0_2

class ScrollStateProvider(val scrollState: I0_2, val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> scrollState.value
            else -> scrollState.maxValue - scrollState.value
        }
}
