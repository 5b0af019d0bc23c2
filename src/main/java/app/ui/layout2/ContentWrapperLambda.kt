/*
 * Holds a fixed set of layout arguments and, when invoked as a composable lambda, renders
 * ScaffoldLayout with the modifier, side contents, visibility, color and content it was built
 * with.
 */
package app.ui.layout2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.ScaffoldLayout

internal class ContentWrapperLambda(
    private val modifier: Modifier,
    private val startContent: @Composable (() -> Unit),
    private val endContent: @Composable (() -> Unit),
    private val visible: Boolean,
    private val color: Long,
    private val content: @Composable (() -> Unit),
    private val changed: Int,
    private val changedFlags: Int,
) : @Composable () -> Unit {
    /**
     * Runs during composition at the caller's position, so ScaffoldLayout is emitted wherever this
     * lambda is called.
     */
    @Composable
    override fun invoke() {
        ScaffoldLayout(
            modifier = modifier,
            startContent = startContent,
            endContent = endContent,
            visible = visible,
            color = color,
            content = content,
        )
    }
}
