/*
 * Stateless composables that draw bottom-sheet text with the surrounding MaterialTheme's
 * typography, so a theme change restyles every sheet.
 */
package sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** The bottom sheets' shared texts: the sheet's title, its subtitle and a message beside an icon. */
object BottomSheetHost {
    /** The sheet's title; an unspecified [color] takes the style's own. */
    @JvmStatic
    @JvmName("Title")
    @Composable
    fun Title(modifier: Modifier = Modifier, text: String, color: Color = Color.Unspecified, style: TextStyle? = null) {
        // A passed style replaces h5 outright; a specified color overrides the style's colour
        // either way.
        Text(text = text, modifier = modifier, color = color, style = style ?: MaterialTheme.typography.h5)
    }

    /**
     * Fixed to body1 and the theme's content colour; it takes no modifier or style.
     */
    @JvmStatic
    @Composable
    fun Subtitle(text: String) {
        Text(text = text, style = MaterialTheme.typography.body1)
    }

    /** A message with its icon at the start, the icon in the text's colour. */
    @JvmStatic
    @Composable
    fun IconMessage(painter: Painter, text: String) {
        // Fills the width and centres icon and text vertically, 12 dp apart; a null content
        // description marks the icon as decorative, so screen readers read only the text.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painter, contentDescription = null)
            Text(text = text, style = MaterialTheme.typography.body2)
        }
    }
}
