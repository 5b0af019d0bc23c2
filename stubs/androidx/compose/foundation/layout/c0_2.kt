// Adapter under a shrinker name for SizeKt (size modifiers): c = fillMaxWidth(), and functions that hand on
// to the public size modifiers, each picked from what its callers say of it (full width, tall, size...).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Hands each call on to the matching public size modifier. One exception: b ignores its mask and
 * always applies the given minHeight, where defaultMinSize's own defaults mask could leave it
 * unspecified.
 */
object c0_2 {
    @JvmField val c: Modifier = Modifier.fillMaxWidth()

    /** fillMaxSize(fraction). */
    @JvmStatic fun c(m: Modifier, fraction: Float): Modifier = m.fillMaxSize(fraction)
    /** fillMaxWidth(fraction). */
    @JvmStatic fun d(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    /** fillMaxHeight(fraction). */
    @JvmStatic fun n(m: Modifier, fraction: Float): Modifier = m.fillMaxHeight(fraction)
    /** height. */
    @JvmStatic fun e(m: Modifier, height: Float): Modifier = m.height(height.dp)
    /** size. */
    @JvmStatic fun i(m: Modifier, size: Float): Modifier = m.size(size.dp)
    /** height, as its callers read it (a full-width divider's thickness, an icon's or an animation's height). */
    @JvmStatic fun l(m: Modifier, height: Float): Modifier = m.height(height.dp)
    /** height, given as an Int. */
    @JvmStatic fun l(m: Modifier, height: Int): Modifier = m.height(height.dp)
    /** size, given as an Int. */
    @JvmStatic fun i(m: Modifier, size: Int): Modifier = m.size(size.dp)
    /** defaultMinSize(minHeight); the mask leaves the minimum width at its default. */
    @JvmStatic fun b(m: Modifier, minHeight: Float, mask: Int): Modifier = m.defaultMinSize(minHeight = minHeight.dp)
    /** heightIn(min, max); a mask bit leaves that bound unset. */
    @JvmStatic fun m(m: Modifier, min: Float, max: Float, mask: Int): Modifier = m.heightIn(
        if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
        if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp)
}
