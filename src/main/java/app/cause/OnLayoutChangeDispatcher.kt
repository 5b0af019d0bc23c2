/*
 * One layout-change listener class serves several screens, choosing its behaviour by n and casting
 * layoutData to the object that branch needs. Branch 0 builds the account heading's fade and slide
 * animators and hands them to the CardScrollHolder. Branch 2 keeps I's bounds matched to q's
 * drawing rectangle. Any other value sizes the offer completion fragment's top space from its host
 * activity. Branch 0 and the default branch remove the listener on their first call, while branch
 * 2 stays attached and runs on every layout pass.
 */
package app.cause

import android.animation.AnimatorSet
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomappbar.BottomAppBar

import app.animation.createFadeAnimator
import app.animation.createSlideAnimator
import app.animation.measureHeightWithMargins
import app.ui.base.ScreenHost
import app.ui.bindings.FragmentAccountBinding

import kotlin.math.min

import uk.co.meldenia.app.ui.screens.main.main.MainActivity
import uk.co.meldenia.app.ui.screens.main.offers.selectedOffer.OffersSelectionCompletionFragment

class OnLayoutChangeDispatcher(val n: Int, val layoutData: Any?) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (n) {
            0 -> {
                // The listener is removed before any work, so a later layout of this view cannot
                // build a second animator set.
                view.removeOnLayoutChangeListener(this)
                layoutData as CardScrollHolder
                val binding = layoutData.binding as FragmentAccountBinding
                binding.causesHeading.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val animatorFadeOut = createFadeAnimator(binding.causesHeading)
                // The slide distance is the height with margins of the view this listener is
                // attached to, not of causesHeading, read once its layout has finished.
                val animatorSlideUp = createSlideAnimator(binding.causesHeading, view.measureHeightWithMargins())
                val animators = listOf(animatorFadeOut, animatorSlideUp)
                // Without animateOnLayout the animators jump straight to their end state.
                val animatorDuration = if (!layoutData.animateOnLayout) 0L else null
                val set = AnimatorSet()
                if (animatorDuration != null) {
                    set.duration = animatorDuration
                }
                set.playTogether(animators)
                // The assignment goes through the AnimatorHolder delegate, and
                // CardScrollHolder.cancelAnimations later cancels whichever set is stored here.
                layoutData.animatorDelegate = set
                return
            }
            1 -> {
                layoutData as BottomAppBar.Behavior
                throw NullPointerException()
            }
            2 -> {
                layoutData as g5.c_2
                if (layoutData.q.visibility == View.VISIBLE) {
                    layoutData.I?.let { drawable ->
                        val bounds = Rect()
                        val anchor = layoutData.q
                        anchor.getDrawingRect(bounds)
                        drawable.bounds = bounds
                        drawable.i(anchor, null)
                    }
                }
                return
            }
            else -> {
                view.removeOnLayoutChangeListener(this)
                layoutData as OffersSelectionCompletionFragment
                // Nearest added parent fragment acting as ScreenHost, else the live activity.
                var parentFragment = layoutData.parentFragment
                var host: ScreenHost? = null
                while (true) {
                    if (parentFragment == null) {
                        var activity: Activity? = layoutData.activity
                        // A destroyed activity counts as absent, so no host is found and the top
                        // space keeps its current height.
                        if (activity == null || activity.isDestroyed) {
                            activity = null
                        }
                        host = activity as? ScreenHost
                        break
                    }
                    if (parentFragment is ScreenHost && parentFragment.isAdded) {
                        host = parentFragment
                        break
                    }
                    parentFragment = parentFragment.parentFragment
                }
                if (host != null) {
                    val squircleBottom = (host as MainActivity).squircleBottom
                    val topSpace = layoutData.binding.topSpace
                    // Example: content height 900, squircleBottom 640 and handle height 25 give
                    // min(900, 627.5) = 627.5, which toInt truncates to 627.
                    val min = min(
                            layoutData.binding.content.height.toFloat(),
                            squircleBottom - layoutData.binding.handle.height / 2f
                    )
                    val height = min.toInt()
                    val layoutParams = topSpace.layoutParams
                    // Assigning layoutParams requests a new layout, so the assignment is skipped
                    // when the height already matches.
                    if (layoutParams.height != height) {
                        layoutParams.height = height
                        topSpace.layoutParams = layoutParams
                    }
                }
                return
            }
        }
    }
}
