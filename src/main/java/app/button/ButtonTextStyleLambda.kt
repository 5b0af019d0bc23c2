/*
 * StyledTextButton forwards its ten arguments positionally to StyledText from app.ui.common.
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
import app.ui.common.StyledText

/**
 * These are TextLabelButton's parameters plus isLoading, which defaults to false and sits between
 * enabled and elevation. That order must match StyledText's, since the call is positional.
 */
@Composable
fun StyledTextButton(
    modifier: Modifier = Modifier,
    text: String,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    foregroundColor: Color,
    backgroundColor: Color,
    style: TextStyle = LocalTextStyle.current,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    elevation: g0_2? = null,
    onClick: () -> Unit,
) = StyledText(
    modifier,
    text,
    contentPadding,
    foregroundColor,
    backgroundColor,
    style,
    enabled,
    isLoading,
    elevation,
    onClick,
)
