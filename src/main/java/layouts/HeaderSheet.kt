/*
 * Lays the two slots out in one column with 16dp of padding around them and a 16dp gap between
 * them, on a Material 3 surface coloured with the scheme's onPrimary.
 */
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A bottom sheet's body: its [header] above its [content], on the sheet's surface. */
@Composable
fun HeaderSheet(header: @Composable () -> Unit, content: @Composable () -> Unit) {
    Surface(color = MaterialTheme.colorScheme.onPrimary) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The header is emitted first, so it sits above the content.
            header()
            content()
        }
    }
}
