/*
 * TextLabelButton forwards its nine arguments positionally to TextButton.
 */
package app.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.g0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.common.TextButton

/**
 * The import resolves TextButton to app.ui.common, not the Material component of the same name.
 * Defaults are the Material padding, the ambient text style, enabled true and null elevation.
 */
@Composable
fun TextLabelButton(
    modifier: Modifier = Modifier,
    text: String,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    foregroundColor: Color,
    backgroundColor: Color,
    style: TextStyle = LocalTextStyle.current,
    enabled: Boolean = true,
    elevation: g0_2? = null,
    onClick: () -> Unit,
) = TextButton(modifier, text, contentPadding, foregroundColor, backgroundColor, style, enabled, elevation, onClick)
