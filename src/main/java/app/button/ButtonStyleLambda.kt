/*
 * NavdestinationButton is a public wrapper that passes all eleven of its arguments, positionally
 * and unchanged, to IconTextButton from app.ui.common.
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
import androidx.compose.ui.unit.Dp
import app.ui.common.IconTextButton

/**
 * contentPadding defaults to the Material button padding and style to the ambient text style,
 * while enabled and iconSpacing must be supplied. Because the forward is positional, a reorder
 * here must match IconTextButton's parameter order.
 */
@Composable
fun NavdestinationButton(
    modifier: Modifier = Modifier,
    text: String,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    foregroundColor: Color,
    backgroundColor: Color,
    style: TextStyle = LocalTextStyle.current,
    enabled: Boolean,
    elevation: g0_2? = null,
    iconSpacing: Dp,
    onClick: () -> Unit,
    drawable: @Composable () -> Unit,
) = IconTextButton(
    modifier,
    text,
    contentPadding,
    foregroundColor,
    backgroundColor,
    style,
    enabled,
    elevation,
    iconSpacing,
    onClick,
    drawable
)
