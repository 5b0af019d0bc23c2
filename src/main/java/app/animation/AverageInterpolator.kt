/*
 * Averages the outputs of several interpolators at each input, so 0.2 and 0.6 give 0.4.
 */
package app.animation

import android.animation.TimeInterpolator

class AverageInterpolator(val interpolators: List<TimeInterpolator>) : TimeInterpolator {
  override fun getInterpolation(input: Float): Float {
    return interpolators.map { it.getInterpolation(input) }.average().toFloat()
  }
}
