/*
 * Four singleton events in a sealed class, so a `when` over UpdateEvent can cover every case
 * without an else branch.
 */
package app.offers2

/**
 * One-off events of the offers screen once the member has no selections left.
 */
sealed class UpdateEvent {
    object PromptNotifications : UpdateEvent()
    object PromptMissingTopics : UpdateEvent()
    object AllOffersSelected : UpdateEvent()
    object ShowCard : UpdateEvent()
}
