package status

import androidx.compose.runtime.Composable

/** A screen's error state for StatusView: [message], and [action] (a retry button) below it. */
class ErrorStatus(val message: String, val action: @Composable () -> Unit)
