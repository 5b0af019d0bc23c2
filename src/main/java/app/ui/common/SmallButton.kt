/*
 * Gives the card code a compact button. SmallButton calls SmallButtonContent by name with the
 * current composer. SmallButtonContent draws a StyledButton in the theme's primary colour, with
 * its text in button typography.
 */
package app.ui.common

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.JvmComposable
import androidx.compose.ui.Modifier

/** [SmallButtonContent] as the hand-driven cards call it, with the composer ([changed] is their flags). */
fun SmallButton(modifier: Modifier, text: String, loading: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    JvmComposable.call("app.ui.common.SmallButtonKt", "SmallButtonContent", modifier, text, loading, onClick, composer, 0)
}

/** A compact button with one line of text; while [loading] it shows a progress indicator and takes no clicks. */
@Composable
fun SmallButtonContent(modifier: Modifier, text: String, loading: Boolean, onClick: () -> Unit) {
    // The button is always enabled, so only loading stops clicks; while loading, the spinner takes
    // the text's place.
    StyledButton(modifier, MaterialTheme.colors.primary, true, loading, null, null, onClick) {
        Text(text, style = MaterialTheme.typography.button, modifier = Modifier)
    }
}
