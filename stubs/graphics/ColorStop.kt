// An adapter under a made-up root for ui-graphics' Color as the app's palette (app.typography.ThemeDefaults)
// reaches it from Java: ColorStop(packed) is the boxed Color of a packed value; White, Black and SurfaceTone
// are the Color companion's White, Black and DarkGray (packed), withAlpha(alpha, packed) is Color.copy(alpha).
package graphics

import androidx.compose.ui.graphics.Color

class ColorStop(@JvmField val value: Long) {
    val color: Color get() = Color(value.toULong())

    companion object {
        @JvmField val White: Long = Color.White.value.toLong()
        @JvmField val Black: Long = Color.Black.value.toLong()
        @JvmField val SurfaceTone: Long = Color.DarkGray.value.toLong()

        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
