/*
 * Handles the cause filter sheet's buttons through one listener class, with kind choosing the
 * action. Most branches first log an analytics event and then work on the fragment's view model.
 * There, selectedCategory holds the pending choice and appliedCategory the committed one.
 * Committing copies selectedCategory into appliedCategory and closes the sheet, while retry starts
 * a job on the view model's scope.
 */
package app.causes

import android.view.View
import app.analytics.AnalyticsEventTracker
import app.events.CauseEvents
import app.events.CauseFilterEvents
import coroutines.core.CoroutineLauncher
import uk.co.meldenia.app.ui.screens.main.account.causes.CauseFilterFragment

/**
 * kind is fixed at construction: 0 applies the selection, 1 resets it, 2 clears and applies, 3
 * retries, and any other value closes the sheet.
 */
class CauseFilterClickListener(
    val fragment: CauseFilterFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = fragment
        when (kind) {
            0 -> {
                val tracker = fragment.getAnalyticsTracker() as AnalyticsEventTracker
                tracker.analytics.track(CauseEvents.SEE_THESE_CAUSES_CLICKED)
                // With no category chosen, the click only logs the event: nothing is applied and
                // the sheet stays open.
                val value = fragment.getViewModel().selectedCategory.value
                if (value != null) {
                    val viewModel = fragment.getViewModel()
                    viewModel.appliedCategory = viewModel.selectedCategory.value
                    // Announces the chosen category's name through the title text, so screen
                    // readers hear the change. The text comes from a string resource with one
                    // argument.
                    fragment.getBinding().titleText.announceForAccessibility(
                        fragment.getString(2132017246, value.name)
                    )
                    // Walks up to the outermost parent fragment; the result is not used.
                    var parentFragment = fragment.parentFragment
                    while (parentFragment != null) {
                        parentFragment = parentFragment.parentFragment
                    }
                    fragment.activity?.isDestroyed
                    fragment.closeSheet()
                }
            }
            1 -> {
                val tracker = fragment.getAnalyticsTracker() as AnalyticsEventTracker
                tracker.analytics.track(CauseFilterEvents.RESET_CLICKED)
                // Reset clears only the pending choice, and appliedCategory keeps its old value
                // until a later apply.
                fragment.getViewModel().selectedCategory.value = null
            }
            2 -> {
                val tracker = fragment.getAnalyticsTracker() as AnalyticsEventTracker
                tracker.analytics.track(CauseFilterEvents.SEE_ALL_CAUSES_CLICKED)
                // Clearing happens before the copy, so appliedCategory ends up null.
                fragment.getViewModel().selectedCategory.value = null
                val viewModel = fragment.getViewModel()
                viewModel.appliedCategory = viewModel.selectedCategory.value
                // Walks up to the outermost parent fragment; the result is not used.
                var parentFragment = fragment.parentFragment
                while (parentFragment != null) {
                    parentFragment = parentFragment.parentFragment
                }
                fragment.activity?.isDestroyed
                fragment.closeSheet()
            }
            3 -> {
                val viewModel = fragment.getViewModel()
                // Starts CauseFilterRetryJob on the view model's scope. This is the only branch
                // that logs no analytics event.
                CoroutineLauncher.launch(viewModel.scope, null, 0, CauseFilterRetryJob(viewModel, null), 3)
            }
            else -> {
                val tracker = fragment.getAnalyticsTracker() as AnalyticsEventTracker
                tracker.analytics.track(CauseEvents.CLOSE_CLICKED)
                fragment.closeSheet()
            }
        }
    }
}
