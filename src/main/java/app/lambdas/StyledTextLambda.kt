/*
 * Captures the arguments of a StyledText call so it can be run later as a Function2, keeping
 * changedFlags and extraFlags as separate values.
 */
package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.d_2
import kotlin.jvm.functions.Function2
import androidx.compose.ui.text.TextStyle
import texts.StyledText

/** Composable lambda that renders a styled [text]; [extraFlags] is passed through unchanged. */
class StyledTextLambda(
    val modifier: Modifier,
    val value: Int,
    val optionalValue: Int?,
    val text: String,
    val style: TextStyle,
    val alpha: Float,
    val color: Long,
    val shape: d_2,
    val changedFlags: Int,
    val extraFlags: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a Composer and p2 is unused. Only changedFlags gets its lowest bit set, for
     * example 2 becomes 3, and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        StyledText(
            modifier,
            value,
            optionalValue,
            text,
            style,
            alpha,
            color,
            shape,
            p1 as Composer,
            p_2.T(changedFlags or 1),
            extraFlags,
        ).let { Unit }
}
