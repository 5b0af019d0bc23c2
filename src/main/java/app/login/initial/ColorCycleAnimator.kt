/*
 * Colours a login fragment's background as pager pages scroll, taking the page position and scroll
 * offset and blending between neighbouring entries of a colour list, wrapping past its end.
 */
package app.login.initial

import android.animation.ArgbEvaluator
import uk.co.meldenia.app.ui.screens.login.InitialLoginFragment

class ColorCycleAnimator(
    val colors: List<Int>,
    val fragment: InitialLoginFragment
) : (Int, Float, Int) -> Unit {
    override fun invoke(position: Int, offset: Float, pixels: Int) {
        if (colors.isNotEmpty()) {
            // Blend the current page colour towards the next one while scrolling
            fragment.binding.background.setBackgroundColor(
                if (offset == 0f) {
                    colors[position % colors.size]
                } else {
                    // Example: with three colours, position 2 and offset 0.5 blend colors[2]
                    // halfway towards colors[0]. An empty list leaves the background unchanged.
                    ArgbEvaluator().evaluate(
                        offset,
                        colors[position % colors.size],
                        colors[(position + 1) % colors.size]
                    ) as Int
                }
            )
        }
    }
}
