/*
 * StatefulButton forwards its arguments in order to StatefulContent. Beside three content slots it
 * passes a state whose type, ButtonState, is an import alias for PromoCallback.
 */
package app.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.common.StatefulContent
import app.button.PromoCallback as ButtonState

/**
 * enabled and all three content slots are required with no defaults. state is handed on unchanged
 * alongside them.
 */
@Composable
fun StatefulButton(
    modifier: Modifier = Modifier,
    textColor: Color,
    state: ButtonState,
    enabled: Boolean,
    onButtonClicked: () -> Unit,
    content: @Composable () -> Unit,
    loadingContent: @Composable () -> Unit,
    completedContent: @Composable () -> Unit,
) = StatefulContent(
    modifier,
    textColor,
    state,
    enabled,
    onButtonClicked,
    content,
    loadingContent,
    completedContent
)
