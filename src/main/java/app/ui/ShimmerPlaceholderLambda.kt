/*
 * Holds every argument of a ShimmerBox call and replays it on each invoke, ignoring the
 * changedFlags passed in: the stored changed value is OR-ed with 1 and passed through p_2.T, while
 * defaults are passed unchanged.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import app.ui.resources.ShimmerBox
import app.ui.shape.ClipShape
import com.valentinilk.shimmer.Shimmer as ShimmerInstance
import app.ui.state.BottomSheetHost

class ShimmerPlaceholderLambda(private val modifier: androidx.compose.ui.m_2, private val shape: ClipShape, private val state: BottomSheetHost, private val shimmerInstance: ShimmerInstance, private val color: Long, private val enabled: Boolean, private val fraction: Float, private val content: Function2<Composer, Int, Unit>, private val changed: Int, defaults: Int) : Function2<Composer, Int, Unit> {

    private  val defaults: Int = defaults

    override fun invoke(composer: Composer, changedFlags: Int) {

        ShimmerBox(modifier, shape, state, shimmerInstance, color, enabled, fraction, content, composer, p_2.T(changed or 1), defaults)
    }
}
