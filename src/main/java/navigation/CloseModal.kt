package navigation

import androidx.fragment.app.DialogFragment

/** Closes a modal sheet (a dialog destination): the navigation host then pops it from its back stack. */
fun closeModal(modal: DialogFragment) = modal.dismiss()
