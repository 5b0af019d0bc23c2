/*
 * Pairs a notification with its display state; the manager changes the state through copy().
 */
package app.bubble

data class StatefulBubbleNotification(
    val notification: BubbleNotification,
    val state: BubbleDisplayState
)
