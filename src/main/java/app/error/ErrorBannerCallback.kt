package app.error

import app.animation.AnimationUtils2
import uk.co.meldenia.app.ui.components.views.errorbanner.ErrorBannerView

/**
 * Supplies the show or hide animation for [view]; [variant] 0 picks the show animation.
 */
class ErrorBannerCallback(private val view: ErrorBannerView, private val variant: Int) : () -> Any? {
    /**
     * Any variant other than 0, including negatives, yields the hide animation.
     */
    override fun invoke(): Any? =
        when (variant) {
            0 -> AnimationUtils2.createShowAnimation(view)
            else -> AnimationUtils2.createHideAnimation(view)
        }
}
