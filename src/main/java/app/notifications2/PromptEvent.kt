/*
 * Two singleton events for the permission flow, compared by type.
 */
package app.notifications2

/** What the topics sheet asks its fragment to do for the notification permission. */
sealed interface PromptEvent {
    data object RequestPermission : PromptEvent
    data object OpenSettings : PromptEvent
}
