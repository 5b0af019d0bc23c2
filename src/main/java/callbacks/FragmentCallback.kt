/*
 * A single (Any?) -> Unit class whose kind, set at construction, decides how each emitted value
 * updates the fragment. The fragment must be of the matching type, or the cast throws. Kinds 14,
 * 15 and 18 rewrite the binding's texts, enabled states and errors from the value. Kind 16 and a
 * completed donation navigate onward with the amount in pence. All amounts are pence, shown as UK
 * pounds by pounds.
 */
package callbacks

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import donateform.AmountRefused
import donateform.ConfirmDonation
import donateform.SubmittingState
import donation.DonationCompleted
import donation.DonationFailed
import donation.DonationInProgress
import java.text.NumberFormat
import java.util.Locale
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.account.donate.confirmation.DonateConfirmationFragment
import uk.co.meldenia.app.ui.screens.main.account.donate.donateForm.DonateFormFragment
import uk.co.meldenia.app.ui.screens.main.account.donate.landing.DonateLandingFragment

/**
 * Shows on [fragment] each value a flow it collects gives, told apart by [kind]: 14 the donate confirmation's
 * state, 15 the donate form's state, 16 the donate form's events, 18 the donate landing's balance.
 */
class FragmentCallback(private val kind: Int, private val fragment: Fragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any other kind throws IllegalStateException, so a new kind needs its own branch here.
        when (kind) {
            14 -> confirmation(fragment as DonateConfirmationFragment, value)
            15 -> form(fragment as DonateFormFragment, value)
            // The value must be a ConfirmDonation; its pence amount goes to the confirmation
            // screen under amountInPence.
            16 -> fragment.findNavController().navigate(R.id.donateConfirmationFragment,
                bundleOf("amountInPence" to (value as ConfirmDonation).amountInPence))
            18 -> landing(fragment as DonateLandingFragment, value as Double)
            else -> error("No fragment callback of kind $kind")
        }
    }

    /** The balance on the landing's buttons: the whole of it, or part of it. */
    private fun landing(fragment: DonateLandingFragment, balance: Double) {
        val binding = fragment.getBinding()
        binding.toolbar.title = fragment.getString(R.string.donate_landing_title)
        binding.primaryButton.text = fragment.getString(R.string.donate_all, pounds(balance))
        // Both buttons are enabled only for a positive balance; zero or a negative balance
        // disables them.
        binding.primaryButton.isEnabled = balance > 0.0
        binding.secondaryButton.text = fragment.getString(R.string.donate_part)
        binding.secondaryButton.isEnabled = balance > 0.0
    }

    /** A refused amount is shown on the amount field, with the balance where the message takes it. */
    private fun form(fragment: DonateFormFragment, state: Any?) {
        val binding = fragment.getBinding()
        binding.primaryButton.text = fragment.getString(R.string.donate_continue)
        // Disabled while a submission is running, so a second tap cannot submit again.
        binding.primaryButton.isEnabled = state !is SubmittingState
        binding.secondaryButton.text = fragment.getString(R.string.donate_no)
        // Any state other than AmountRefused sets null, which clears an earlier error.
        binding.donationAmountEntry.error = (state as? AmountRefused)?.let {
            // The refusal carries a string resource id, formatted with the view model's current
            // balance.
            fragment.getString(it.message, pounds(fragment.viewModel.value.balance))
        }
    }

    /** Donating disables the buttons; a failure says so; once done, on to the completion with the amount. */
    private fun confirmation(fragment: DonateConfirmationFragment, state: Any?) {
        val binding = fragment.getBinding()
        // While donating, the primary button reads as in progress and is disabled; otherwise it
        // offers yes.
        binding.primaryButton.text = fragment.getString(if (state == DonationInProgress) R.string.donate_in_progress else R.string.donate_yes)
        binding.primaryButton.isEnabled = state != DonationInProgress
        binding.secondaryButton.text = fragment.getString(R.string.donate_no)
        binding.tertiaryButton.text = fragment.getString(R.string.donate_about)
        // Only a failure sets the error; any other state clears it.
        binding.bodyText.error = if (state == DonationFailed) fragment.getString(R.string.donate_failed) else null
        // Every emission of the completed state navigates, with the amount taken from the view
        // model, not from the state.
        if (state == DonationCompleted) {
            fragment.findNavController().navigate(R.id.donateCompletionFragment,
                bundleOf("amount" to fragment.viewModel.value.amountInPence))
        }
    }

    /**
     * Divides pence by 100 and formats it as UK currency, so 1250.0 gives £12.50 and 5.0 gives
     * £0.05.
     */
    private fun pounds(pence: Double) = NumberFormat.getCurrencyInstance(Locale.UK).format(pence / 100)
}
