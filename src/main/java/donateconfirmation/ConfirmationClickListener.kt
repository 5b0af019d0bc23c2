/*
 * One listener class serves all of the confirmation's buttons; each instance is built with the
 * kind of its button. The primary button formats the amount and runs the donate action with it.
 */
package donateconfirmation

import android.view.View
import app.analytics.AnalyticsEventTracker
import donation.DonateAmountAction
import java.text.NumberFormat
import java.util.Locale
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.account.donate.confirmation.DonateConfirmationFragment

/**
 * The confirmation's controls, told apart by [kind]: 0 the primary button (donate the amount), 1 the
 * toolbar's close and 2 the secondary button ("No", both back), 3 the tertiary button (about donating).
 */
class ConfirmationClickListener(private val fragment: DonateConfirmationFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val pence = fragment.viewModel.value.amountInPence.toDouble()
                // Pence are turned into pounds for display only: for example, 1250 becomes £12.50
                // in the UK currency format. The action still gets the amount in pence.
                val shown = NumberFormat.getCurrencyInstance(Locale.UK).format(pence / 100)
                // The action is built and invoked at once. The fragment's analytics are wrapped as
                // an already-initialised lazy.
                DonateAmountAction(fragment.lazyModel.value, shown, pence, lazyOf(fragment.analytics as AnalyticsEventTracker))()
            }
            1, 2 -> fragment.back()
            else -> fragment.show(R.id.donateInfoFragment)
        }
    }
}
