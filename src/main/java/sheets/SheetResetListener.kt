/*
 * One no-argument callback; implementers choose what their sheet's first state is.
 */
package sheets

/** A screen with a bottom sheet that can be put back to its first state. */
interface SheetResetListener {
    fun onSheetReset()
}
