/*
 * Holds a row-scoped composable that shows the membership pop-up dismiss label as text, resolving
 * the string through the current composer.
 */
package membership.popup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.common.ComposeHelpers
import uk.co.meldenia.app.R

val ButtonLabelContent: @Composable RowScope.() -> Unit = {
    Text(
        text = ComposeHelpers.getStringResource(R.string.home_membership_pop_up_various_dismiss_barcode_and_button_label, currentComposer),
    )
}
