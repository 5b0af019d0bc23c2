/*
 * Tells tab changes made by a tap apart from those made by a swipe.
 */
package app.analytics

/** How the member moved to an offers tab, for its analytics event: a tap on it or a swipe. */
enum class ActionType {
    CLICKED,
    SWIPED,
}
