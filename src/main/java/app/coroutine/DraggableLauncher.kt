/*
 * Starts a gesture session. U_2.f receives the scope and an I_2 built from four callbacks and a
 * null, all bound to one DragScrollState.
 */
package app.coroutine

import androidx.compose.foundation.gestures.I_2
import androidx.compose.foundation.gestures.U_2
import androidx.compose.ui.input.pointer.E_2

class DraggableLauncher(
    val scope: E_2,
    val state: DragScrollState,
) {
    suspend fun launch() {
        // The SwitchFunction2 of kind 0 passes the packed PointValue in its second argument to
        // state.onDrag.
        U_2.f(
            scope,
            I_2(
                DragStateCallback(state, 0),
                SwitchFunction2(0, state),
                DragStateAction(state, 1),
                DragStateAction(state, 0),
                null
            )
        )
    }
}
