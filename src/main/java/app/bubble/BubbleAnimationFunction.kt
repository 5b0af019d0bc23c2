/*
 * Builds the bubble's enter and exit animators and picks the branch by kind. Kind 0 animates
 * translation to 0. Through BubbleStateCallback kind 1 it then marks the notification displayed,
 * and it attaches this class with kind 2 as its follow-up action. Kind 1 animates translation to
 * the bubble's height and, through callback kind 2, hides the fragment view. Any other kind
 * restores full alpha and returns Unit.
 */
package app.bubble

import android.animation.Animator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.animation.AnimationUtils2
import app.animator.AnimatorActions
import app.animator.AnimatorListeners
import com.bumptech.glide.d_2
import uk.co.meldenia.app.ui.screens.main.notification.BubbleNotificationFragment

class BubbleAnimationFunction(
    val fragment: BubbleNotificationFragment,
    val kind: Int
) : (() -> Any?) {

    override fun invoke(): Any? {

        when (kind) {

            // 0: animate the bubble into place
            0 -> {
                val slideUp: Animator = AnimationUtils2.createTranslationAnimator(
                    fragment.binding.bubble, 0f
                ).apply {
                    duration = d_2.L(fragment.resources)
                }

                AnimatorListeners.addListener(slideUp, null, BubbleStateCallback(fragment, 1))

                slideUp.interpolator = DecelerateInterpolator()

                // Kind 2 falls to the else branch, so this follow-up only resets alpha to 1.
                val followUpAction = BubbleAnimationFunction(fragment, 2)
                AnimatorActions.addAction(slideUp, followUpAction)

                return slideUp
            }

            // 1: animate the bubble out by its height
            1 -> {
                // The height is read when this branch runs; for a bubble 120 pixels high the
                // target translation is 120f.
                val slideDown: Animator = AnimationUtils2.createTranslationAnimator(
                    fragment.binding.bubble,
                    fragment.binding.bubble.height.toFloat()
                )

                AnimatorListeners.addListener(slideDown, null, BubbleStateCallback(fragment, 2))

                slideDown.interpolator = AccelerateDecelerateInterpolator()
                return slideDown
            }

            // Otherwise: make the bubble fully opaque again
            else -> {
                fragment.binding.bubble.setAlpha(1f)
                return Unit
            }
        }
    }
}
