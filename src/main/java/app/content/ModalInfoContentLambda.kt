/*
 * Captures every argument of an infoIconButton call so that the same call can be repeated later
 * with a fresh composer.
 */
package app.content

import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import helpers.infoIconButton

// Re-invokes infoIconButton on recomposition
class ModalInfoContentLambda(val onInfoClicked: () -> Unit, val onDismissClicked: () -> Unit, val isExpanded: Boolean, val isVisible: Boolean, val changed: Int, val changedFlags: Int) : Function2<l_2, Int, Unit> {
    override operator fun invoke(composer: l_2, flags: Int) {
        // changed gets bit 1 set before going through p_2.T. The incoming flags argument is
        // ignored.
        infoIconButton(onInfoClicked, onDismissClicked, isExpanded, isVisible, composer, p_2.T(changed or 1), changedFlags)
    }
}
