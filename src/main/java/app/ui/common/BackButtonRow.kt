/*
 * Draws a row that fills the available width and holds one arrow-back icon button at its start. A
 * tap calls onCloseClick directly, so the caller decides what closing does.
 */
package app.ui.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A row across the top holding a back button that closes the page. */
@Composable
fun BackButtonRow(modifier: Modifier, onCloseClick: () -> Unit) {
    Row(modifier.fillMaxWidth()) {
        IconButton(onClick = onCloseClick) {
            Icon(Icons.Default.ArrowBack, contentDescription = null)
        }
    }
}
