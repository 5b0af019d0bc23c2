// Adapter under a shrinker name for the foundation-layout modifiers that the shrinker merged into one class
// (PaddingKt, IntrinsicKt, WindowInsetsPadding, SpacerKt): each hands on to the public one. Where a mask is
// passed, its bits leave the matching sizes at their defaults (0 dp), as the $default functions do.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.JvmComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    private fun or0(value: Float, mask: Int, bit: Int) = if (mask and bit != 0) 0f else value

    /** padding(start, top, end, bottom) with a defaults mask. */
    @JvmStatic fun s(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        m.padding(or0(start, mask, 1).dp, or0(top, mask, 2).dp, or0(end, mask, 4).dp, or0(bottom, mask, 8).dp)
    /** padding(start, top, end, bottom). */
    @JvmStatic fun r(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        m.padding(start.dp, top.dp, end.dp, bottom.dp)
    /** padding(horizontal, vertical) with a defaults mask. */
    @JvmStatic fun q(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        m.padding(or0(horizontal, mask, 1).dp, or0(vertical, mask, 2).dp)
    /** padding(horizontal, vertical). */
    @JvmStatic fun p(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    /** padding(all). */
    @JvmStatic fun o(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    /** padding(all), the size given as an Int. */
    @JvmStatic fun o(m: Modifier, all: Int): Modifier = m.padding(all.dp)
    /** padding(all), the second name the shrinker gave it. */
    @JvmStatic fun k(m: Modifier, all: Float): Modifier = m.padding(all.dp)
    /** height(IntrinsicSize) by ordinal (0 Min, 1 Max). */
    @JvmStatic fun k(m: Modifier, intrinsic: Int): Modifier = m.height(IntrinsicSize.entries[intrinsic])
    /** padding(paddingValues). */
    @JvmStatic fun n(m: Modifier, padding: PaddingValues): Modifier = m.padding(padding)
    /** statusBarsPadding. */
    @JvmStatic fun u(m: Modifier): Modifier = m.statusBarsPadding()
    /** navigationBarsPadding. */
    @JvmStatic fun v(m: Modifier): Modifier = m.navigationBarsPadding()
    /** imePadding. */
    @JvmStatic fun f(m: Modifier): Modifier = m.imePadding()
    /** Spacer(modifier) (@Composable). */
    @JvmStatic fun b(composer: Composer, modifier: Modifier) {
        JvmComposable.call("androidx.compose.foundation.layout.SpacerKt", "Spacer", modifier, composer, 0)
    }
}
