/*
 * Runs the entry animation for four views of the completion fragment's binding: the header, card
 * layout, glance view and swipe-down card. createAndStartAnimation builds the set with
 * createEntryAnimator, stores it in a property delegated to AnimatorHolder, and attaches an end
 * listener tied to the fragment that sets animating once the set ends. startAnimation returns
 * false and cancel does nothing until the first build, because both act only on that stored
 * animator.
 */
package app.offers.completion

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import animators.AnimatorHolder
import app.lifecycle.addLifecycleEndListener
import app.ui.animation.createEntryAnimator
import com.bumptech.glide.d_2
import uk.co.meldenia.app.ui.screens.main.offers.selectedOffer.OffersSelectionCompletionFragment

internal class CompletionAnimator(
    private val fragment: OffersSelectionCompletionFragment,
) {
    var animating: Boolean = false

    private var animationDelegate: Animator? by AnimatorHolder(11, false)

    /** A back press is taken while the entry animation runs. */
    fun startAnimation(): Boolean = animationDelegate?.isRunning == true

    fun cancel() {
        animationDelegate?.cancel()
    }

    fun createAndStartAnimation() {
        // A stored animation blocks a restart unless it has finished running.
        if (animationDelegate != null && animationDelegate?.isRunning != false) {
            return
        }
        fragment.run {
            animationDelegate = elevationViews.animate()
                .withEndListener(this)
        }
    }

    private val OffersSelectionCompletionFragment.elevationViews: List<View>
        get() = listOf(
            binding.header,
            binding.cardLayout,
            binding.glanceView,
            binding.swipeDownCard,
        )

    private fun AnimatorSet.withEndListener(owner: OffersSelectionCompletionFragment) =
        apply {
            addLifecycleEndListener(owner) {
                animating = true
            }
        }

    private fun List<View>.animate(): AnimatorSet {
        // The offset is half of what d_2.L returns for the fragment's resources; for example, 48
        // gives 24.
        val offsetY = d_2.L(fragment.resources) / 2
        return createEntryAnimator(offsetY, this)
    }
}
