package app.home

import app.quadetra.BraveZoAction
import app.quadetra.BraveZoItem
import app.quadetra.CoopLiveEventCard
import app.quadetra.Nudge
import app.alteza.CoopLiveHomeScreenAnalytics

/**
 * Click handler for configurable page items. Kind 0 forwards a nudge action and then reports
 * "showCause"; kind 1 reports an availability check for a Coop Live card before forwarding its action.
 */
internal class ActionDispatcher : (Any?) -> Unit {
  /**
   * Selects the branch in invoke: 0 comes from the nudge constructor, 1 from the Coop Live card
   * constructor.
   */
  public val kind: Int
  /**
   * Holds either a (String) -> Unit or a CoopLiveHomeScreenAnalytics; which one is decided by
   * kind, so the casts in invoke depend on the constructor used.
   */
  public val owner: Any
  public val context: BraveZoItem
  public val onAction: (Any?) -> Unit

  public constructor(
    owner: CoopLiveHomeScreenAnalytics,
    context: CoopLiveEventCard,
    onAction: (Any?) -> Unit,
  ) {
    kind = 1
    this.owner = owner
    this.context = context
    this.onAction = onAction
  }

  public constructor(
    onAction: (Any?) -> Unit,
    owner: (String) -> Unit,
    context: Nudge,
  ) {
    kind = 0
    this.onAction = onAction
    this.owner = owner
    this.context = context
  }

  @Suppress("UNCHECKED_CAST")
  public override fun invoke(parameter: Any?) {
    when (kind) {
      // For a nudge, the action is forwarded before "showCause" is reported; a parameter that is
      // not a BraveZoAction throws on the cast.
      0 -> {
        val action = parameter as BraveZoAction
        onAction(action)
        (owner as (String) -> Unit).invoke("showCause")
      }
      else -> {
        // For a Coop Live card the analytics call uses the card title and runs before the action
        // is forwarded; a null action is still passed on.
        val action = parameter as BraveZoAction?
        (owner as CoopLiveHomeScreenAnalytics).coopLiveCheckAvailabilityClicked.invoke((context as CoopLiveEventCard).title)
        onAction(action)
      }
    }
  }
}
