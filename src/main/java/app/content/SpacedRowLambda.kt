package app.content

import Q.a_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import cards.CardComposables

/**
 * Re-invokes SpacedRow: two elements in a row with fixed spacing between, wrapping to two lines if too wide.
 */
class SpacedRowLambda(val left: a_2, val right: a_2, val modifier: androidx.compose.ui.m_2, val spacing: Float, val vertical: Boolean, val changed: Int) : Function2<l_2, Int, Unit> {
    /**
     * The flags argument is ignored. The stored changed value is passed with bit 0 set.
     */
    override operator fun invoke(composer: l_2, flags: Int) {
        // The same left, right, spacing and vertical values are passed on every call.
        CardComposables.SpacedRow(left, right, modifier, spacing, vertical, composer, p_2.T(changed or 1))
    }
}
