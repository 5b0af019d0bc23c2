package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import androidx.compose.ui.text.TextStyle
import texts.BoldText

/** Composable lambda that renders [text] with the parts listed in [boldText] in bold. */
class BoldTextLambda(
    val modifier: Modifier,
    val text: String,
    val boldText: List<String>,
    val textStyle: TextStyle,
    val color: Long,
    val changedFlags: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The or 1 sets the low bit so the restarted call keeps the remaining changed flags; for
     * example, 4 becomes 5.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        BoldText(modifier, text, boldText, textStyle, color, p1 as Composer, p_2.T(changedFlags or 1)).let { Unit }
}
