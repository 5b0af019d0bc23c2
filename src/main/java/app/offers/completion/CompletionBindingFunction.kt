/*
 * A function object that turns an already inflated view into its
 * FragmentOffersSelectionCompletionBinding by calling the binding's static bind method.
 */
package app.offers.completion

import android.view.View
import uk.co.meldenia.app.databinding.FragmentOffersSelectionCompletionBinding

internal class CompletionBindingFunction : (View) -> FragmentOffersSelectionCompletionBinding {
    override fun invoke(view: View): FragmentOffersSelectionCompletionBinding =
        FragmentOffersSelectionCompletionBinding.bind(view)
}
