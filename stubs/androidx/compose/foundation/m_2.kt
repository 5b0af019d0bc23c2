// Adapter under a shrinker name for foundation functions that the shrinker merged into one class (ImageKt,
// BackgroundKt, ClickableKt, ScrollKt, DarkThemeKt, BorderStrokeKt): each hands on to the public one; the
// @Composable ones go through their JVM signature.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.JvmComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

object m_2 {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) (@Composable). */
    @JvmStatic fun c(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
                     contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer,
                     changed: Int, mask: Int) {
        JvmComposable.call("androidx.compose.foundation.ImageKt", "Image", painter, contentDescription, modifier, alignment, contentScale,
            alpha, colorFilter, composer, changed, mask)
    }

    /** background(color, shape). */
    @JvmStatic fun d(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)

    /** clickable(enabled, onClickLabel, onClick); mask bit 1 leaves enabled at true, bit 2 the label at null. */
    @JvmStatic fun h(m: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        m.clickable(enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel, onClick = onClick)

    /** isSystemInDarkTheme() (@Composable). */
    @JvmStatic fun k(composer: Composer): Boolean =
        JvmComposable.call("androidx.compose.foundation.DarkThemeKt", "isSystemInDarkTheme", composer, 0) as Boolean

    /** rememberScrollState() (@Composable). */
    @JvmStatic fun n(composer: Composer): ScrollState =
        JvmComposable.call("androidx.compose.foundation.ScrollKt", "rememberScrollState", 0, composer, 0, 1) as ScrollState

    /** verticalScroll(state). */
    @JvmStatic fun p(m: Modifier, state: ScrollState): Modifier = m.verticalScroll(state)

    /** BorderStroke(width, color). */
    @JvmStatic fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
