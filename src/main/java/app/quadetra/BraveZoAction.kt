/*
 * Holds a button's label, its click target and its optional button type.
 */
package app.quadetra

import uk.co.meldenia.app.engine.models.content.BraveZoButtonType

data class BraveZoAction(
    val actionText: String,
    val clickAction: ClickAction,
    val type: BraveZoButtonType?,
)
