/*
 * Runs a bubble step chosen by kind; only kind 18 does anything, calling showNext on the target,
 * which must then be the manager.
 */
package app.tasks

import app.bubble.BubbleNotificationManager

/**
 * A posted step of the bubble notifications; kind selects it. Kind 18 (BubbleNotificationManager's
 * retry) asks the manager for the next queued bubble.
 */
class ShowBubbleRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            18 -> (target as BubbleNotificationManager).showNext()
        }
    }
}
