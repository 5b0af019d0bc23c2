/*
 * Shows a welcome alert that has a title, one OK button and no message.
 */
package register

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import uk.co.meldenia.app.R

/** Greets a member who has just registered; they sign in from the screen beneath. */
class RegisterDialog : DialogFragment() {
    /**
     * The listener is null, so OK only dismisses the dialog and nothing else runs.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.onboarding_welcome)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
