/*
 * Brave Zo state wrapping loaded content and whether it is refreshing.
 */
package app.home

import uk.co.meldenia.app.engine.models.content.BraveZo

data class BraveZoSuccess(
  public val content: BraveZo,
  public val isRefreshing: Boolean,
) : BraveZoState()
