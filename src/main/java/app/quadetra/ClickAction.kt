package app.quadetra

/**
 * What tapping a configurable page item does: open a website, an internal, Co-op Live or game
 * page, or show the cause.
 */
abstract class ClickAction

/** Shows the member's cause; the default action of a nudge. */
object ShowCause : ClickAction()

/** Does nothing when tapped. */
object NoAction : ClickAction()
