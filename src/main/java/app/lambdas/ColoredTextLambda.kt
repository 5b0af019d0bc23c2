/*
 * Wraps a ColoredText call as a two-argument function: the modifier, text, styles and three colour
 * values are captured at construction and replayed on each invocation.
 */
package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier
import content.ContentConstants
import kotlin.jvm.functions.Function2
import androidx.compose.ui.text.TextStyle
import texts.ColoredText

/** Composable lambda that renders [text] with the given style and colour values. */
class ColoredTextLambda(
    val modifier: Modifier,
    val text: String,
    val textStyle: TextStyle,
    val paramStyle: ContentConstants,
    val colorA: Long,
    val colorB: Long,
    val colorC: Long,
    val changedFlags: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a Composer or the cast throws, and p2 is never read. changedFlags is passed with
     * its lowest bit set, so 4 becomes 5 and 5 stays 5.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        ColoredText(modifier, text, textStyle, paramStyle, colorA, colorB, colorC, p1 as Composer, p_2.T(changedFlags or 1))
            .let { Unit }
}
