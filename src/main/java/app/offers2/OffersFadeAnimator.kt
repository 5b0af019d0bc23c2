/*
 * Builds the fade animation for the holder's tab label. Each invocation returns a new AnimatorSet
 * that fades the label to full opacity when isAdded is true and to transparent otherwise. Both
 * branches use the platform's medium animation time and attach an OffersFadeListener carrying the
 * same flag.
 */
package app.offers2

import android.animation.AnimatorSet
import animations.alphaAnimators

class OffersFadeAnimator(
    private val isAdded: Boolean,
    private val fragment: OfferAnimationHolder
) : () -> AnimatorSet {

    override operator fun invoke(): AnimatorSet {
        val animate = when (isAdded) {
            true -> {
                val backgroundAlphaAnimator = alphaAnimators(fragment.findTabLabel(), 1f)
                // The duration is read from the object that resetViewAlpha returns, so that call
                // runs each time the set is built, before the set starts.
                val animationDuration =
                    fragment.resetViewAlpha().getInteger(android.R.integer.config_mediumAnimTime).toLong()
                AnimatorSet().apply {
                    duration = animationDuration
                    playTogether(backgroundAlphaAnimator)
                    addListener(OffersFadeListener(fragment, true))
                }
            }
            else -> {
                val backgroundAlphaAnimator = alphaAnimators(fragment.findTabLabel(), 0f)
                val animationDuration =
                    fragment.resetViewAlpha().getInteger(android.R.integer.config_mediumAnimTime).toLong()
                AnimatorSet().apply {
                    duration = animationDuration
                    playTogether(backgroundAlphaAnimator)
                    addListener(OffersFadeListener(fragment, false))
                }
            }
        }
        return animate
    }
}
