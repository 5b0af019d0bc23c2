/*
 * ClickableButtonText forwards its eight arguments positionally to ClickableText from
 * app.ui.common.
 */
package app.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.common.ClickableText

/**
 * Unlike the other wrappers, text and a click handler taking a String come first, so both can be
 * passed positionally. Padding defaults to the Material button padding, style to the ambient one,
 * and enabled to true.
 */
@Composable
fun ClickableButtonText(
    text: String,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    foregroundColor: Color,
    backgroundColor: Color,
    style: TextStyle = LocalTextStyle.current,
    enabled: Boolean = true,
) = ClickableText(text, onClick, modifier, contentPadding, foregroundColor, backgroundColor, style, enabled)
