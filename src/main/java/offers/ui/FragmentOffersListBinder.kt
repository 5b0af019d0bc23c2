/*
 * Adapts FragmentOffersListBinding.bind into a (View) -> binding function; BINDER is the shared
 * instance handed to FeedHolder.
 */
package offers.ui

import android.view.View

import uk.co.meldenia.app.databinding.FragmentOffersListBinding

class FragmentOffersListBinder : (View) -> FragmentOffersListBinding {
    override fun invoke(view: View): FragmentOffersListBinding =
        FragmentOffersListBinding.bind(view)

    companion object {
        val BINDER = FragmentOffersListBinder()
    }
}
