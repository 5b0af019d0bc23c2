/*
 * Worked values: 0 gives 0, 1 gives 1, and 0.5 gives about 0.98, so most of the motion happens
 * early.
 */
package offers

import android.animation.TimeInterpolator
import kotlin.math.pow

/**
 * Eases along a squircle's edge (x⁴ + y⁴ = 1): from 0 the value rises steeply, then levels off
 * towards 1.
 */
class SquircleInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float = (1f - (1f - input).pow(4)).pow(0.25f)
}
