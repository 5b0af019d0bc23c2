/*
 * Two click paths into the card screen's info sheet. The listener records the info-button event
 * through the fragment's analytics and expands the bottom sheet. The card callback reuses that
 * listener, so card and icon taps behave alike.
 */
package cardscreen

import android.view.View
import app.analytics.AnalyticsEventTracker
import app.events.MenuEvents
import com.google.android.material.bottomsheet.BottomSheetBehavior
import uk.co.meldenia.app.ui.screens.main.membershipCard.MembershipCardFragment

/** The info button ([kind] 0): tracks the click and opens the info sheet in full. */
class InfoClickListener(private val fragment: MembershipCardFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.analytics as AnalyticsEventTracker).analyticsRepository.dispatch(MenuEvents.MEMBERSHIP_CARD_INFO_BUTTON_CLICKED)
        BottomSheetBehavior.from(fragment.getBinding().views.bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}

/** An info card's tap (card first) or its info icon (fragment first): both open the info sheet. */
class InfoCardCallback(private val fragment: MembershipCardFragment, private val card: InfoCard) : () -> Unit {
    constructor(card: InfoCard, fragment: MembershipCardFragment) : this(fragment, card)

    /**
     * Passes null as the view, which onClick never reads, and fixes the kind at 0.
     */
    override fun invoke() = InfoClickListener(fragment, 0).onClick(null)
}
