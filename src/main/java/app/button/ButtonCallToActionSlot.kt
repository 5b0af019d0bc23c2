/*
 * Two slot variants of the call-to-action button. Both use the ambient text style and differ only
 * in the outlined flag they pass to ButtonContent.
 */
package app.button

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ButtonCallToActionSlot(
    buttonCallToAction: ButtonCallToAction,
    modifier: Modifier = Modifier,
) = ButtonContent(buttonCallToAction, LocalTextStyle.current, true, modifier)

/**
 * The filled variant takes modifier first, while the outlined one takes it second, so named
 * arguments keep calls unambiguous.
 */
@Composable
fun FilledButtonCallToActionSlot(
    modifier: Modifier = Modifier,
    buttonCallToAction: ButtonCallToAction,
) = ButtonContent(buttonCallToAction, LocalTextStyle.current, false, modifier)
