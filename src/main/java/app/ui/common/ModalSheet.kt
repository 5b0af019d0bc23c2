/*
 * Lays out a modal sheet's surface: a header row with the title and a close button, then the
 * caller's body. Everything sits in one vertically scrolling column with 16 dp padding and 16 dp
 * between its children. d_2.O reaches this from Java.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A modal sheet: its title beside a close button, then its body, which scrolls. */
@Composable
fun ModalSheet(title: String, onClose: () -> Unit, content: Function2<Composer, Int, Any?>) {
    Surface(color = MaterialTheme.colors.surface) {
        // The padding comes after verticalScroll, so it sits inside the scrolled area and scrolls
        // with the content. rememberScrollState keeps the scroll position across recompositions.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title whatever width the close button leaves, so a long
                // title wraps instead of pushing the button off the row.
                Text(title, Modifier.weight(1f), style = MaterialTheme.typography.subtitle1)
                IconButton(onClick = onClose) { Icon(Icons.Default.Close, contentDescription = null) }
            }
            content(currentComposer, 0)
        }
    }
}
