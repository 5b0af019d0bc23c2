/*
 * Groups the home screen's user callbacks for retry, settings, item actions, nudge dismissal and
 * pull-to-refresh.
 */
package app.home

import app.quadetra.BraveZoAction
import app.quadetra.Nudge

public data class HomeScreenInteractions(
  public val onRetryClicked: () -> Unit,
  public val onSettingsClicked: () -> Unit,
  public val onActionTriggered: (BraveZoAction) -> Unit,
  public val dismissNudge: (Nudge) -> Unit,
  public val onRefreshPulled: () -> Unit,
)
