/*
 * Handles a tap on one half of a two-card navigation row by passing the owning holder's listener
 * and the chosen card's click action and title to d_2.T, tagged as a navigation card item.
 */
package app.bravezo

import android.view.View
import app.quadetra.BraveZoItemType
import app.quadetra.NavigationListCard
import com.bumptech.glide.d_2

class NavigationCardClickListener(
    private val owner: NavListViewHolder,
    private val navListCard: NavigationListCard,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // kind 0 selects the left card, and any other value selects the right card.
        when (kind) {
            0 -> {
                d_2.T(
                    owner.listener,
                    navListCard.leftCard.clickAction,
                    navListCard.leftCard.title,
                    BraveZoItemType.NavigationCardItem
                )
            }
            else -> {
                d_2.T(
                    owner.listener,
                    navListCard.rightCard.clickAction,
                    navListCard.rightCard.title,
                    BraveZoItemType.NavigationCardItem
                )
            }
        }
    }

}
