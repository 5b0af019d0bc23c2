/*
 * A data item, built on ListItem with 9, that carries the causes and the showRaisedSoFar flag.
 */
package app.causes

import app.ui.adapter.ListItem

data class CauseList(
    val causes: List<CausesPresentation>,
    val showRaisedSoFar: Boolean
) : ListItem(9)
