/*
 * Wraps the card screen's view binding: the inflater binds a view into the holder, and the action
 * and listener reach the views through it. BindingHolderAction hides the detail rows for kind 2.
 * SheetLayoutListener sets the sheet's peek height on each layout change.
 */
package cardscreen

import android.view.View
import uk.co.meldenia.app.databinding.FragmentMembershipCardBinding

/** The card screen's views; [withViews] runs an action on them. */
class MembershipCardBindingHolder(@JvmField val views: FragmentMembershipCardBinding) {
    @JvmField
    val withViews: (FragmentMembershipCardBinding.() -> Unit) -> Unit = { action -> views.action() }
}

/** Binds fragment_membership_card into its holder. */
object MembershipCardBindingInflater : (View) -> MembershipCardBindingHolder {
    override fun invoke(view: View) = MembershipCardBindingHolder(FragmentMembershipCardBinding.bind(view))
}

/** Actions on the card screen's views: [kind] 2 hides the card's detail rows, which only the overlay shows. */
class BindingHolderAction(private val holder: MembershipCardBindingHolder, private val kind: Int) : (FragmentMembershipCardBinding) -> Unit {
    override fun invoke(views: FragmentMembershipCardBinding) {
        // Any other kind leaves the views untouched.
        if (kind == 2) views.membershipCard.detailsContainer.visibility = View.GONE
    }
}

/** Keeps the collapsed sheet ([kind] 0) as tall as its content down to the help line, so the card stays in view. */
class SheetLayoutListener(private val kind: Int, private val holder: MembershipCardBindingHolder) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
        val info = holder.views.membershipCardInfo
        // The peek height ends at the help line's bottom: a sheet content top of 400 plus a line
        // bottom of 120 gives 520 px.
        val peek = info.bottomSheetContent.top + info.textWithIcon.bottom
        val behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(holder.views.bottomSheet)
        // A zero or negative value means the views are not laid out yet; an unchanged value is not
        // set again, which avoids work on every layout pass.
        if (peek > 0 && behavior.peekHeight != peek) behavior.peekHeight = peek
    }
}
