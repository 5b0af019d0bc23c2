/*
 * A layout listener works out from window geometry whether the keyboard is open. It writes the
 * answer into a Compose state, so composables that read that state recompose when the keyboard
 * shows or hides.
 */
package app.keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState

/**
 * On each layout of the window, sets [keyboardState] to whether the soft keyboard is open: the
 * visible frame leaves more than 15 % of the root view's height hidden at the bottom.
 */
class KeyboardLayoutListener(val view: View, val keyboardState: MutableState<*>) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val visible = Rect()
        view.getWindowVisibleDisplayFrame(visible)
        val height = view.rootView.height
        // The state has a star type, so it is cast to a Boolean state here. Example: a root height
        // of 2000 and a visible bottom of 1400 give 600 > 300, so the flag is true.
        @Suppress("UNCHECKED_CAST")
        (keyboardState as MutableState<Boolean>).value = height - visible.bottom > height * 0.15
    }
}
