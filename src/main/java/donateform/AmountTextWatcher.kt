/*
 * Forwards each finished edit of the amount field to the form's view model. The before-change and
 * during-change callbacks do nothing.
 */
package donateform

import android.text.Editable
import android.text.TextWatcher
import uk.co.meldenia.app.ui.screens.main.account.donate.donateForm.DonateFormFragment

/** Passes the form's typed amount on to its view model after each edit. */
class AmountTextWatcher(private val fragment: DonateFormFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(text: Editable?) {
        // A null Editable is passed on as an empty string, which onAmountChanged treats as a blank
        // field.
        fragment.viewModel.value.onAmountChanged(text?.toString().orEmpty())
    }
}
