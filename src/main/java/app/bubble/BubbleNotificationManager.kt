package app.bubble

import android.os.Handler
import android.os.Looper
import android.view.accessibility.AccessibilityManager
import app.repository.HandlerProvider
import app.tasks.ShowBubbleRunnable
import app.viewmodel2.ScopedViewModel
import java.util.ArrayDeque
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * BubbleNotificationManager:
 * Queues bubble notifications and tracks the display state of the current one.
 */
class BubbleNotificationManager(
    val accessibilityManager: AccessibilityManager?,
    handlerProvider: HandlerProvider
) : ScopedViewModel(null) {

    // Main-thread handler for delayed work
    val handler = Handler(Looper.getMainLooper())

    // The queue of notifications waiting to be shown
    val queue = ArrayDeque<BubbleNotification>()

    // The current notification and its state.
    // null = nothing to show
    val state = MutableStateFlow<StatefulBubbleNotification?>(null)

    /**
     * The state exposed to the fragment; each change goes through InteractionStateCollector first.
     */
    @Suppress("UNCHECKED_CAST")
    val stateFlow: StateFlow<StatefulBubbleNotification?> = state
        .onEach(InteractionStateCollector(this, null) as suspend (StatefulBubbleNotification?) -> Unit)
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Removes all pending delayed tasks.
     */
    override fun onCleared() {
        // Passing null removes every pending callback and message, so no delayed
        // ShowBubbleRunnable fires after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Shows the next queued notification unless the current one is still active.
     */
    fun showNext() {
        // A null state or a Dismissed one both count as free, letting the next queued notification
        // take over.
        val current = state.value

        when {
            // A notification is still active → once it is displaying, reschedule the delayed task
            current != null && current.state != BubbleDisplayState.Dismissed -> {
                // A New notification has not finished animating in, so no retry is scheduled; only
                // a Displaying one reschedules.
                if (current.state != BubbleDisplayState.New) {
                    // Clearing first keeps at most one retry pending, since repeated calls would
                    // otherwise stack timers.
                    handler.removeCallbacksAndMessages(null)
                    // Retries showNext after 1000 ms through the runnable; the current bubble
                    // blocks the queue until it is dismissed.
                    handler.postDelayed(
                        ShowBubbleRunnable(18, this),
                        1000L
                    )
                }
            }

            // No active notification → take the next one from the queue
            else -> {
                // pollFirst returns null on an empty queue, in which case the state is left
                // unchanged.
                val next = queue.pollFirst()
                if (next != null) {
                    state.value = StatefulBubbleNotification(next, BubbleDisplayState.New)
                }
            }
        }
    }

    /**
     * Marks the current notification as dismissed and shows the next one if any are queued.
     */
    fun dismissCurrent() {
        // Without a current notification there is nothing to dismiss and the queue is not
        // advanced.
        val current = state.value ?: return

        state.value = current.copy(state = BubbleDisplayState.Dismissed)

        // The next bubble is only taken when something is queued; otherwise the Dismissed state
        // remains.
        if (!queue.isEmpty()) showNext()
    }

    /**
     * Marks the current notification as displaying.
     */
    fun onDisplayed() {
        // Uses the value read before the update, so the autoDismiss check sees the original
        // notification.
        val current = state.value ?: return

        // Move from "New" to "Displaying"
        state.value = current.copy(state = BubbleDisplayState.Displaying)

        // Dismiss right away if the notification allows it AND touch exploration is active
        val shouldAutoDismiss =
            current.notification.autoDismiss && accessibilityManager != null &&
                accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled

        // With a screen reader exploring by touch the bubble is dismissed at once, moving straight
        // to Dismissed after Displaying.
        if (shouldAutoDismiss) {
            dismissCurrent()
        }
    }
}
