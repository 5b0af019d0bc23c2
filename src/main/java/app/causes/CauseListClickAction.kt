/*
 * Click callbacks for the cause list screen, chosen by an action code: 0 pops the back stack, 1
 * opens the filter sheet, and any other value navigates with a fixed action id.
 */
package app.causes

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEventTracker
import app.events.TabEvents
import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.screens.main.account.causes.CauseFilterFragment
import uk.co.meldenia.app.ui.screens.main.account.causes.CauseListFragment

class CauseListClickAction(private val fragment: CauseListFragment, private val action: Int) :
	() -> Unit {
	override fun invoke() {
		when (action) {
			0 -> {
				fragment.findNavController().popBackStack()
			}
			// The TabEvents event is recorded before the sheet lookup, so it is tracked even when
			// the lookup fails.
			1 -> {
				(fragment.analytics as AnalyticsEventTracker).tracker.trackEvent(TabEvents)
				// Throws IllegalStateException if the child fragment with id causeFilterFragment
				// is absent or is not a CauseFilterFragment.
				val sheetFragment = fragment.childFragmentManager.findFragmentById(R.id.causeFilterFragment) as? CauseFilterFragment
					?: throw IllegalStateException("Should not be accessing nav host when it is unavailable")
				sheetFragment.showFilters(CauseFilterSheetAction(sheetFragment, 1))
			}
			else -> {
				// open the cause info screen
				fragment.findNavController().navigate(ActionOnlyNavDirections(2131361873))
			}
		}
	}
}
