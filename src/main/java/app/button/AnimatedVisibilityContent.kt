/*
 * Renders BottomSheetHost with the stored tint as animated-visibility content. Both values of kind
 * lead to the same call with a zero changed mask, so neither the scope nor changed is passed on.
 */
package app.button

import androidx.compose.runtime.l_2
import animation.VisibilityScope
import app.ui.common.BottomSheetHost

class AnimatedVisibilityContent(
    val tint: Long,
    val kind: Int,
) : Function3<VisibilityScope, l_2, Int, Unit> {
    override fun invoke(
        animatedVisibilityScope: VisibilityScope,
        composer: l_2,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                BottomSheetHost.Render(tint, composer, 0)
            }
            else -> {
                BottomSheetHost.Render(tint, composer, 0)
            }
        }
    }
}
