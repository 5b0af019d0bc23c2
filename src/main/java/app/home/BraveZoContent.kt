/*
 * Account state carrying the page items and a refreshing flag.
 */
package app.home

import app.quadetra.BraveZoItem

data class BraveZoContent(
  public val braveZoItems: List<BraveZoItem>,
  public val isRefreshing: Boolean,
) : AccountState()
