/*
 * Callback that writes the captured image size and padding, both in dp, into their two Compose
 * states.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

internal class SetImageSizeAction(
    private val imageSizeState: MutableState<Dp>,
    private val imageSizeDp: Float,
    private val imagePaddingState: MutableState<Dp>,
    private val imagePaddingDp: Float
) : () -> Unit {
    override fun invoke() {
        imageSizeState.value = Dp(this.imageSizeDp)
        imagePaddingState.value = Dp(this.imagePaddingDp)
    }
}
