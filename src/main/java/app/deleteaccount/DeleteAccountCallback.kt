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
    /**
     * The event is tracked before the interaction runs, so it is recorded even if the interaction
     * throws.
     */
    override fun invoke() {
        val tracker = fragment.getViewModel() as AnalyticsEventTracker
        when (which) {
            0 -> {
                tracker.repository.track(TabEvents.DELETE_ACCOUNT_CLICKED)
                interactions.onDeleteClicked()
            }
            1 -> {
                tracker.repository.track(TabEvents.DELETE_ACCOUNT_CANCELLED)
                interactions.onDialogNegativeClicked()
            }
            2 -> {
                tracker.repository.track(TabEvents.DELETE_ACCOUNT_CONFIRMED)
                interactions.onDialogPositiveClicked()
            }
            else -> {
                tracker.repository.track(TabEvents.DELETE_ACCOUNT_CANCELLED)
                interactions.onDialogNegativeClicked()
            }
        }
    }
}
