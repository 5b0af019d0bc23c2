/*
 * Renders a button's text in the given color and style, centered.
 */
package app.button

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

@Composable
internal fun ButtonLabel(text: String, textColor: Color, textStyle: TextStyle) {
    // Center alignment shows once the text wraps to more than one line inside the button.
    Text(text, color = textColor, style = textStyle, textAlign = TextAlign.Center)
}
