// An adapter under a made-up root for ui-text's FontFamily(fonts), as app.typography.IconSet builds it from
// Java: it holds the real FontFamily of the entries' fonts.
package font

import androidx.compose.ui.text.font.FontFamily as ComposeFontFamily

class FontFamily(entries: List<IconEntry>) {
    @JvmField val family: ComposeFontFamily = ComposeFontFamily(entries.map { it.font })
}
