/*
 * Gives Compose text its font family, taken from IconSet's icons; Java can call it statically.
 */
package app.typography

import androidx.compose.ui.text.font.FontFamily

/** The app's font family (regular, bold and medium), which its text styles (TypographyDefaults) are set in. */
object AppFonts {
    @JvmStatic
    fun defaultFontFamily(): FontFamily = IconSet.getIcons().family
}
