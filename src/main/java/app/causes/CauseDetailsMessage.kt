/*
 * Shows a single message as full-width body2 text, padded 16dp at the sides and 8dp above and
 * below.
 */
package app.causes

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A message over the cause details (causeVisibilityContent shows it while there is one). */
@Composable
fun CauseDetailsMessage(message: String) {
    Text(message, Modifier.fillMaxWidth().padding(16.dp, 8.dp), style = MaterialTheme.typography.body2)
}
