/*
 * ButtonText forwards to TertiaryButtonWithBlur, passing the label, its color and an optional B_2
 * that defaults to null.
 */
package app.button

import A0.B_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ButtonText(
    modifier: Modifier = Modifier,
    label: String,
    labelColor: Color,
    textFormat: B_2? = null,
) = TertiaryButtonWithBlur(modifier, label, labelColor, textFormat)
