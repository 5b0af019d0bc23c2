/*
 * Runs U_2.f on the scope with track from a new PointerDragTracker, so each press reports onDown
 * and onUp to state.
 */
package app.coroutine

import androidx.compose.foundation.gestures.U_2
import androidx.compose.ui.input.pointer.E_2

class PointerDragLauncher(
    val scope: E_2,
    val state: DragScrollState,
) {
    suspend fun launch() {
        U_2.f(scope, PointerDragTracker(state)::track)
    }
}
