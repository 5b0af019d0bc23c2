/*
 * A deferred submission, run later through the form's action queue; invoking it hands the amount
 * to the form view model's submit.
 */
package donateconfirmation

import app.viewmodel2.ScopedViewModel
import donateform.DonateFormViewModelImpl

/** Submits [amount] (pence) through [model]; kind 1 is the donate form's check of the amount. */
class DonationSubmission(private val model: ScopedViewModel, private val amount: Double, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Only kind 1 exists. Any other kind fails with IllegalStateException when the submission
        // is invoked, not when it is built.
        check(kind == 1) { "No donation submission of kind $kind" }
        (model as DonateFormViewModelImpl).submit(amount)
    }
}
