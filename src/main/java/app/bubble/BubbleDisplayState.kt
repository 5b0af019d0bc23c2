/*
 * Lets bubble code tell whether a bubble is entering, shown, held or gone.
 */
package app.bubble

/**
 * Where a bubble notification is in its life: New while it animates in, Displaying once shown,
 * UnderUserInteraction while a finger holds it, Dismissed once flung or tapped away.
 */
enum class BubbleDisplayState {
    New,
    Displaying,
    UnderUserInteraction,
    Dismissed
}
