/*
 * Uses the Material 2 surface and colours, where HeaderSheet uses Material 3, and chains the
 * minimum height after the caller's modifier.
 */
package layouts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The body of a bottom sheet: the sheet's surface, at least [minHeight] dp tall, with its content padded. */
@Composable
fun SheetContainer(modifier: Modifier, minHeight: Int, content: @Composable () -> Unit) {
    // minHeight is in whole dp: 200 gives a sheet at least 200dp tall, which can still grow with
    // its content.
    Surface(modifier.heightIn(min = minHeight.dp), color = MaterialTheme.colors.surface) {
        Box(Modifier.padding(16.dp)) { content() }
    }
}
