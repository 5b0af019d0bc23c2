/*
 * A single View.OnClickListener whose kind, fixed at construction, picks a branch at click time;
 * the fragment is cast to whatever type that branch needs.
 */
package actions

import android.view.View
import tabs.OffersTopicAction
import uk.co.meldenia.app.ui.screens.main.offers.root.OffersFragment

/**
 * One click listener class for several fragments' views; [kind] picks the branch and fixes what
 * [fragment] must be. Kind 8: the tabbed offers' header button shows the offers on the card.
 */
class FragmentClickListener(private val kind: Int, private val fragment: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Kinds other than 8 do nothing on click. With kind 8 the fragment must be an
            // OffersFragment, or the cast throws.
            8 -> (fragment as OffersFragment).tab(OffersTopicAction.CARD)
        }
    }
}
