package app.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A text button that hands its own text to the click. */
@Composable
fun ClickableText(
    text: String,
    onClick: (String) -> Unit,
    modifier: Modifier,
    contentPadding: PaddingValues,
    foregroundColor: Color,
    backgroundColor: Color,
    style: TextStyle,
    enabled: Boolean,
) = TextButton(modifier, text, contentPadding, foregroundColor, backgroundColor, style, enabled, null) { onClick(text) }
