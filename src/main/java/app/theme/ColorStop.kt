package app.theme

import androidx.compose.ui.graphics.Color

/** Colours the shared components draw with (see app.ui.components.BackPressButton). */
object ColorStop {
    /** The flat (elevation 0) top bar lets the screen's background show through. */
    val topBarBackground: Color = Color.Transparent

    /** The sign-in screen's scaffold background (app.screen.ScreenContent), as the Java callers take a colour. */
    @JvmField val background: Long = Color.White.value.toLong()

    /** No tint: an icon keeps its drawable's colours (app.screen.ComposeLambda). */
    @JvmField val tint: Long = Color.Unspecified.value.toLong()
}
