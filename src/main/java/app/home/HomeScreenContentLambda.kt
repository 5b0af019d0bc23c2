/*
 * Holds every argument of one HomeScreenContent call so the call can be replayed later with a new
 * composer. The items, refresh flag, callbacks and padding pass through unchanged.
 */
package app.home

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.quadetra.BraveZoAction
import app.quadetra.BraveZoItem
import app.quadetra.Nudge
import app.cache2.HomeScreenContent

internal class HomeScreenContentLambda(
  private val modifier: Modifier,
  private val configurableItems: List<BraveZoItem>,
  private val isRefreshing: Boolean,
  private val onActionTriggered: (BraveZoAction) -> Unit,
  private val dismissNudge: (Nudge) -> Unit,
  private val onRefreshPulled: () -> Unit,
  private val paddingValues: H.m_2,
  private val `$changed`: Int,
) : Function2<Composer?, Int, Unit> {
  /**
   * The incoming changed argument is ignored; the captured `$changed` value with its lowest bit
   * set by or(0x1) goes through p_2.T instead.
   */
  public override fun invoke(composer: Composer?, changed: Int) {
    HomeScreenContent(modifier, configurableItems, isRefreshing, onActionTriggered,
        dismissNudge, onRefreshPulled, paddingValues, composer,
        androidx.compose.runtime.p_2.T(`$changed`.or(0x1)))
  }
}
