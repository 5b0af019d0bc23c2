/*
 * Wraps a shimmer placeholder call as a Composer-and-flags function so it can be stored and
 * recomposed later. The constructor used fixes the index: the two-argument one stores 0 with
 * PlaceholderScreenState, and the three-argument one stores 1 with the given state.
 */
package app.wallet

import androidx.compose.runtime.Composer
import app.placeholders.ShimmerPlaceholders
import app.screen.ScreenState
import app.screens.PlaceholderScreenState
import com.valentinilk.shimmer.Shimmer as ShimmerInstance

// Recomposes a shimmer placeholder; the two-argument constructor uses the placeholder screen state
class ShimmerStateLambda private constructor(
    private val index: Int,
    private val state: ScreenState,
    private val shimmerInstance: ShimmerInstance,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    constructor(shimmerInstance: ShimmerInstance, changed: Int) :
        this(0, PlaceholderScreenState, shimmerInstance, changed)

    constructor(state: ScreenState, shimmerInstance: ShimmerInstance, changed: Int) :
        this(1, state, shimmerInstance, changed)

    override fun invoke(composer: Composer, flags: Int) {
        when (index) {
            // Both branches ignore the incoming flags and pass changed with its lowest bit set
            // through p_2.T, so 0 becomes 1 and 6 becomes 7.
            0 -> com.google.common.util.concurrent.b_2.l(
                shimmerInstance,
                composer,
                androidx.compose.runtime.p_2.T(changed or 1),
            )

            else -> ShimmerPlaceholders.statePlaceholder(
                state,
                shimmerInstance,
                composer,
                androidx.compose.runtime.p_2.T(changed or 1),
            )
        }
    }
}
