// An adapter under a shrinker name for ui-text's PlatformTextStyle(includeFontPadding), as
// app.typography.TypographyDefaults builds it from Java: it holds the real PlatformTextStyle.
package v0

import androidx.compose.ui.text.PlatformTextStyle

class q_2(includeFontPadding: Boolean) {
    @JvmField val style: PlatformTextStyle = PlatformTextStyle(includeFontPadding)
}
