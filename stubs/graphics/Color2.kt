// An adapter under a made-up root for ui-graphics' Color(Long) and Color(Int) functions, which the app's
// palette (app.typography.ThemeDefaults) calls from Java: each gives the packed value of the Color.
package graphics

import androidx.compose.ui.graphics.Color

object Color2 {
    @JvmStatic fun fromLong(color: Long): Long = Color(color).value.toLong()

    @JvmStatic fun fromInt(color: Int): Long = Color(color).value.toLong()
}
