/*
 * Reports one press cycle to a DragScrollState. Once j1_2.c returns the down change, onDown runs.
 * Events are then read with b_2.j until none matches the down change's a with d set, and onUp
 * follows.
 */
package app.coroutine

import androidx.compose.foundation.gestures.j1_2
import androidx.compose.ui.input.pointer.C_2
import androidx.compose.ui.input.pointer.b_2

class PointerDragTracker(val state: DragScrollState) {
    suspend fun track(pointer: C_2) {
        val down = j1_2.c(pointer, false)
        val startPosition = down.c
        state.onDown()
        var event = b_2.j(pointer)
        // Waits until the pointer that went down is no longer pressed.
        while (event.a.any { change -> change.a == down.a && change.d }) {
            event = b_2.j(pointer)
        }
        state.onUp()
    }
}
