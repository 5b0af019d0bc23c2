/*
 * Routes a row click to a listener chosen by kind. Each branch casts self and data to the kind's
 * model and view holder, reads the action from the model, and passes it to the holder's listener
 * with a label and an item type. One instance serves both as a View.OnClickListener and as a
 * no-argument function. Because invoke passes a null view, no branch may read the view.
 */
package app.causes

import android.view.View
import app.bravezo.BannerViewHolder
import app.bravezo.ButtonViewHolder
import app.bravezo.ImageCardViewHolder
import app.bravezo.ListViewHolder
import app.bravezo.NudgeViewHolder
import app.bravezo.PrimaryButtonViewHolder
import app.bravezo.SecondaryButtonViewHolder
import app.bravezo.TextViewHolder
import app.quadetra.BraveZoItemType
import app.quadetra.Card
import app.quadetra.CoopLiveCard
import app.quadetra.FeaturedCard
import app.quadetra.Item
import app.quadetra.ListCard
import app.quadetra.NoAction
import app.quadetra.Nudge
import app.quadetra.PrimaryButton
import app.quadetra.SecondaryButton
import com.bumptech.glide.d_2

/**
 * The clicks on BraveZoAdapter's rows, kinds 1 to 8 of MultiClickListener (which hands those kinds
 * on to this class): 1 a cause filter, 2 a list card's item, 3 an image card, 4 a nudge, 5 a
 * featured card, 6 a list card's action, 7 a primary button and 8 a secondary button; 18 is a live
 * card's button (called as a function). The kind fixes what self and data must be; a mismatch
 * throws ClassCastException on click.
 */
class BraveZoClickListener(val type: Int, val self: Any?, val data: Any?) : View.OnClickListener, () -> Unit {

    /**
     * Lets a plain () -> Unit caller reuse the same dispatch; the null view does no harm because
     * onClick never reads v.
     */
    override fun invoke() = onClick(null)

    override fun onClick(v: View?) {
        // A type outside 1 to 8 and 18, for example 9, matches no branch, so the click is dropped
        // without error.
        when (type) {
            1 -> {
                self as CauseViewHolder
                data as StatefulCauseFilter
                // With no listener attached the click is ignored.
                val listener = (self.listener)

                if (listener != null) {
                    val filter = data.filter
                    // Reports the state the filter will have after the click, the inverse of its
                    // current selection.
                    val isSelected = !data.isSelected

                    listener.filterClicked(filter, isSelected)
                }
            }

            2 -> {
                // Here self is the list item and data its holder, the reverse of most other
                // branches.
                self as Item
                data as NudgeViewHolder

                val action = self.clickAction
                if (action != null) {
                    // The holder's listener must itself be a ListViewHolder, whose own listener
                    // receives the action.
                    val listener = (data.listener) as ListViewHolder
                    // Here the item type is always ListCardItem and the last argument is null;
                    // only kinds 4 and 18 fill that argument.
                    listener.listener.onActionTriggered(
                        action, self.description, BraveZoItemType.ListCardItem, null)
                }
            }

            3 -> {
                self as Card
                data as ImageCardViewHolder
                val listener = data.listener

                val action = self.clickAction
                if (action != null) {
                    // The card's own type goes out as the item type, unlike kind 2, which fixes
                    // ListCardItem.
                    listener.onActionTriggered(action, self.title, self.type, null)
                }
            }

            4 -> {
                self as ButtonViewHolder
                data as Nudge
                val listener = self.listener

                // Nudges carry no action of their own, so NoAction is sent with the "showCause"
                // tag for the listener to act on.
                listener.onActionTriggered(NoAction, data.label, BraveZoItemType.Nudge, "showCause")
            }

            5 -> {
                self as FeaturedCard
                data as BannerViewHolder
                val listener = data.listener

                val action = self.clickAction
                if (action != null) {
                    listener.onActionTriggered(action, self.title, self.type, null)
                }
            }

            6 -> {
                self as ListCard
                data as ListViewHolder
                // Both the card's action and that action's clickAction must be present, otherwise
                // the click does nothing.
                val action = self.action
                if (action != null) {
                    val item = action.clickAction
                    if (item != null) {
                        val listener = data.listener
                        listener.onActionTriggered(item, action.actionText, self.type, null)
                    }
                }
            }

            7 -> {
                // Kinds 7 and 8 share one dispatch path and differ only in holder and button
                // types.
                self as PrimaryButtonViewHolder
                data as PrimaryButton
                // The holder's listener and the button's action, text and type are handed on as
                // they are.
                d_2.T(self.listener, data.clickAction, data.text, data.type)
            }

            8 -> {
                self as SecondaryButtonViewHolder
                data as SecondaryButton
                d_2.T(self.listener, data.clickAction, data.text, data.type)
            }

            18 -> {
                self as CoopLiveCard
                data as TextViewHolder
                // With no button action, the click does nothing.
                self.buttonAction?.let { action ->
                    data.listener.onActionTriggered(action.clickAction, self.title, self.type, action.actionText)
                }
            }
        }
    }
}
