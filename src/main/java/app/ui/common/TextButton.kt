package app.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A button holding one line of text, in the given colours and text style. */
@Composable
fun TextButton(
    modifier: Modifier,
    text: String,
    contentPadding: PaddingValues,
    foregroundColor: Color,
    backgroundColor: Color,
    style: TextStyle,
    enabled: Boolean,
    elevation: ButtonElevation?,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = elevation,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = foregroundColor),
        contentPadding = contentPadding,
    ) {
        Text(text = text, style = style)
    }
}
