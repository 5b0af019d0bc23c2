/*
 * One listener class serves the landing screen's buttons. The primary button sends the whole
 * balance to the confirmation and the secondary opens the amount form; each records an analytics
 * event before navigating.
 */
package donatelanding

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEventTracker
import app.events.ButtonEvents
import app.events.DonateWholeReward
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.account.donate.landing.DonateLandingFragment

/**
 * The landing screen's controls, told apart by [kind]: 0 the primary button (donate the whole balance,
 * on to the confirmation), 1 the toolbar's close, 2 the secondary button (another amount, on to the form).
 */
class LandingClickListener(private val fragment: DonateLandingFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val analytics = (fragment.analytics as AnalyticsEventTracker).analyticsRepository
        when (kind) {
            0 -> {
                // Reads the current value rather than collecting, so a click made before the
                // customer loads sees 0.0 and does nothing.
                val balance = fragment.viewModel.value.uiState.value
                // Nothing to donate: the confirmation is not opened for an empty balance.
                if (balance <= 0.0) return
                analytics.dispatch(DonateWholeReward)
                // The balance is cut to whole pence by toLong and passed under the key that
                // DonateConfirmationArgs reads; for example, 1250.7 becomes 1250.
                fragment.findNavController().navigate(R.id.donateConfirmationFragment, bundleOf("amountInPence" to balance.toLong()))
            }
            1 -> fragment.back()
            else -> {
                // Every kind other than 0 and 1 opens the form.
                analytics.dispatch(ButtonEvents.DONATE_ANOTHER_AMOUNT_CLICKED)
                fragment.findNavController().navigate(R.id.donateFormFragment)
            }
        }
    }
}
