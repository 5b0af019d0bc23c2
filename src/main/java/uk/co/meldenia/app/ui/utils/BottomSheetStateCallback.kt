/*
 * Forwards a bottom sheet's resting states to two lambdas, skipping drag and settle, and compares
 * equal per behaviour instance.
 */
package uk.co.meldenia.app.ui.utils

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Reports a bottom sheet's settled states: [onStateChanged] with each new state and [onHidden] once
 * it is hidden. Equal for one behaviour, so a screen adds it once per sheet.
 */
class BottomSheetStateCallback(
    private val behavior: BottomSheetBehavior<*>,
    private val onHidden: () -> Unit,
    private val onStateChanged: (Int) -> Unit,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_SETTLING) return
        onStateChanged(newState)
        // Runs after onStateChanged, so a hidden sheet reports STATE_HIDDEN first and then
        // onHidden.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) onHidden()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    /**
     * Identity of the behaviour, not of the lambdas, decides equality; hashCode uses the same
     * identity so equal callbacks hash alike.
     */
    override fun equals(other: Any?) = other is BottomSheetStateCallback && other.behavior === behavior

    override fun hashCode() = System.identityHashCode(behavior)
}
