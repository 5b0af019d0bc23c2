package app.theme

import androidx.compose.ui.graphics.Color

/** Colours the shared components draw with (see app.ui.components.BackPressButton). */
object ColorStop {
    /** The flat (elevation 0) top bar lets the screen's background show through. */
    val topBarBackground: Color = Color.Transparent
}
