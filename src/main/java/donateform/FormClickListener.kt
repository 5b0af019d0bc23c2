/*
 * One listener class serves the form's buttons. Kind 0 submits through the fragment; every other
 * kind goes back, not only kinds 1 and 2.
 */
package donateform

import android.view.View
import uk.co.meldenia.app.ui.screens.main.account.donate.donateForm.DonateFormFragment

/**
 * The form's controls, told apart by [kind]: 0 the primary button (submit the amount), 1 the toolbar's
 * close and 2 the secondary button (both back to the landing screen).
 */
class FormClickListener(private val fragment: DonateFormFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.submitDonation()
            else -> fragment.back()
        }
    }
}
