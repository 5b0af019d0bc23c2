// Adapter under a shrinker name for ui's layout modifiers: d = onGloballyPositioned(onLayout).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun d(m: Modifier, onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier = m.onGloballyPositioned(onGloballyPositioned)
}
