/*
 * Renders a call-to-action through ButtonContent, filled by default or outlined when asked.
 */
package app.button

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * The bare Modifier is passed on, so callers cannot size or place this button, and the text style
 * defaults to the ambient one.
 */
@Composable
fun CallToActionButton(
    buttonCallToAction: ButtonCallToAction,
    outlined: Boolean = false,
    style: TextStyle = LocalTextStyle.current,
) = ButtonContent(buttonCallToAction, style, outlined, Modifier)
