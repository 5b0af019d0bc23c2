/*
 * Builds a composable lambda whose body is chosen by kind. Kind 0 is a plain text button row and
 * kind 1 is a labelled button using the dismiss label. Kind 2 is a text button row given a color
 * read from a composition local. Any other kind shows a call-to-action row with the close label.
 * Every variant receives content.
 */
package membership.popup

import androidx.compose.material.S_2
import androidx.compose.material.U_2
import androidx.compose.runtime.Composable
import app.button.ButtonCallToAction
import app.ui.common.ComposeHelpers
import app.ui.helpers.labelButton
import uk.co.meldenia.app.R

// Cases 0 to 2 run as top app bar content, the last one inside an animated visibility block.
fun AppBarContent(
    content: () -> Unit,
    kind: Int,
): @Composable Any.() -> Unit = {
    when (kind) {
        0 -> ComposeHelpers.TextButtonRow(content)
        1 -> labelButton(
            ComposeHelpers.getStringResource(R.string.various_dismiss_barcode_and_button_label),
            content,
        )
        2 -> {
            // The cast throws if the composition local does not hold an S_2 at this point.
            val color = (U_2.a.current as S_2).h()
            ComposeHelpers.TextButtonRow(content, color)
        }
        else -> {
            // Every kind above 2 falls here, not only 3.
            val text = ComposeHelpers.getStringResource(R.string.home_membership_pop_up_app_bar_close)
            val callToAction = ButtonCallToAction(text, true, content)
            ComposeHelpers.CallToActionRow(callToAction)
        }
    }
}
