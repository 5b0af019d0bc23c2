/*
 * Maps a click index to one analytics event plus one handler call. Index 0 is the delete click, 1
 * the dialog's negative answer and 2 its positive answer. In each branch the event is dispatched
 * before the handler runs.
 */
package app.deleteaccount

import app.analytics.AnalyticsEventTracker
import app.events.TabEvents
import uk.co.meldenia.app.ui.screens.main.settings.deleteaccount.DeleteAccountFragment

// Click handler: tracks the matching analytics event, then forwards to the interaction.
class DeleteAccountCallback(
    private val fragment: DeleteAccountFragment,
    private val interactions: DeleteAccountInteractions,
    private val which: Int
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException when fragment.analytics is not an
        // AnalyticsEventTracker, before any event or handler runs.
        val tracker = fragment.analytics as AnalyticsEventTracker
        when (which) {
            0 -> {
                tracker.analyticsRepository.dispatch(TabEvents.DELETE_ACCOUNT_INFO_DELETE_CLICKED)
                interactions.onDeleteClicked()
            }
            1 -> {
                tracker.analyticsRepository.dispatch(TabEvents.DELETE_ACCOUNT_INFO_CONFIRMATION_NO_CLICKED)
                interactions.onDialogNegativeClicked()
            }
            2 -> {
                tracker.analyticsRepository.dispatch(TabEvents.DELETE_ACCOUNT_INFO_CONFIRMATION_YES_CLICKED)
                interactions.onDialogPositiveClicked()
            }
            else -> {
                tracker.analyticsRepository.dispatch(TabEvents.DELETE_ACCOUNT_INFO_CONFIRMATION_NO_CLICKED)
                interactions.onDialogNegativeClicked()
            }
        }
    }
}
