/*
 * Two singleton actions. Being data objects gives each a readable toString.
 */
package app.notifications

/** What the permission prompt asks its screen to do, by the status NotificationPromptUseCase gives. */
sealed interface NotificationPromptAction {
    data object PromptDenial : NotificationPromptAction
    data object ShowPrompt : NotificationPromptAction
}
