/*
 * Performs one view action when run: kind 0 requests a layout pass, and any other kind asks the
 * InputMethodManager to show the soft keyboard for the view.
 */
package app.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ViewActionRunnable(
    val view: View,
    val kind: Int // 0 = requestLayout, otherwise showSoftInput
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> view.requestLayout()
            else -> {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, 0)
            }
        }
    }
}
