package app.dialogs

import android.content.DialogInterface

/**
 * Adapts a no-argument action to a dialog button; the dialog and the pressed button are ignored.
 */
class ActionClickListener(
    private val action: () -> Unit,
    private val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Type 0 runs the cancel action, any other type the confirm action
        when (type) {
            0 -> {
                action
            }
            else -> {
                action
            }
        }.invoke()
    }
}
