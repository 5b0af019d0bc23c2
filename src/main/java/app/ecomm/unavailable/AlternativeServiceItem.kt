/*
 * An immutable value that pairs three integer ids with a ButtonCallToAction; equality compares all
 * four.
 */
package app.ecomm.unavailable

import app.button.ButtonCallToAction

data class AlternativeServiceItem(
    val logoId: Int,
    val titleId: Int,
    val bodyId: Int,
    val buttonCallToAction: ButtonCallToAction
)
