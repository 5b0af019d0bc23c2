// Adapter under a shrinker name for ui's DrawModifierKt: a = drawBehind(onDraw), c = drawWithContent(onDraw).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

object a_2 {
    @JvmStatic fun a(m: Modifier, onDraw: (DrawScope) -> Unit): Modifier = m.drawBehind(onDraw)
    @JvmStatic fun c(m: Modifier, onDraw: (ContentDrawScope) -> Unit): Modifier = m.drawWithContent(onDraw)
}
