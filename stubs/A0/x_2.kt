// An adapter under a shrinker name for ui-text's FontStyle, as app.typography.TypographyDefaults reads it from
// Java: a() = FontStyle.Normal (boxed, as TextStyle's nullable fontStyle takes it).
package A0

import androidx.compose.ui.text.font.FontStyle

object x_2 {
    @JvmStatic fun a(): Any = FontStyle.Normal
}
