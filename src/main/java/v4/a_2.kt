package v4

import androidx.compose.material.s2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** The app's text helpers that the shrinker merged into one class. */
object a_2 {
    /**
     * A text in [style], aligned by [align] with its [lineHeight] (the services sheet's price); color and letter
     * spacing as given are left at the style's (the caller passes them unspecified).
     */
    @JvmStatic
    fun t(modifier: Modifier, text: String, style: TextStyle, align: TextAlign, lineHeight: Long, color: Long,
          letterSpacing: Long, composer: Composer, changed: Int) =
        s2_2.b(text, modifier, color, 0L, null, null, null, letterSpacing, null, align, lineHeight, 0, true, Int.MAX_VALUE, 1,
            null, style, composer, 0, 0, 0xF9FC)
}
