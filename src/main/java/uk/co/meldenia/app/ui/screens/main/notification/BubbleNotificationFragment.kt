package uk.co.meldenia.app.ui.screens.main.notification

import android.animation.Animator
import android.os.Bundle
import android.view.View
import app.bubble.BubbleAnimationFunction
import app.bubble.BubbleClickListener
import app.bubble.BubbleDisplayState
import app.bubble.BubbleNotificationManager
import app.bubble.BubbleStateCallback
import app.bubble.StatefulBubbleNotification
import app.ui.base.DeferredActionFragment
import bubble.gesture.FlingTouchListener
import extensions.launchOnViewLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.meldenia.app.R
import app.ui.bindings.FragmentBubbleNotificationBinding
import uk.co.meldenia.app.util.FragmentViewBindingDelegate

/**
 * Fragment that shows the active bubble notification: it slides in when a bubble is queued, stays
 * pinned while a finger holds it, snaps back when let go, and slides away when flung sideways or
 * closed by its icon; a dismissed bubble is minimised out of sight.
 */
class BubbleNotificationFragment(
) : DeferredActionFragment(R.layout.fragment_bubble_notification) {
  lateinit var onFlingTouchListener: FlingTouchListener

  val viewModel: BubbleNotificationManager by viewModel()

  var pendingAnimation = false

  /** The running bubble animation; setting another cancels it. */
  var bubbleAnimator: Animator? = null
    set(value) {
      if (field !== value) field?.cancel()
      field = value
    }

  /** Runs when a fling has moved the bubble off screen. */
  val onSwipedAway = BubbleStateCallback(this, 0)

  val binding by FragmentViewBindingDelegate(this, FragmentBubbleNotificationBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.visibility = View.GONE
    binding.extraIcon.setOnClickListener(BubbleClickListener(this, 0))

    onFlingTouchListener = FlingTouchListener(view.context, this)
    binding.bubble.setOnTouchListener(onFlingTouchListener)

    launchOnViewLifecycle { viewModel.stateFlow.collect { updateActiveNotification(it) } }
  }

  /**
   * New slides the bubble in with its text; Displaying and UnderUserInteraction take flings;
   * Dismissed slides it down and hides the view.
   */
  fun updateActiveNotification(state: StatefulBubbleNotification?) {
    when (state?.state) {
      null -> view?.visibility = View.GONE
      BubbleDisplayState.New -> {
        binding.bubbleText.text = state.notification.mainText
        binding.bubble.translationX = 0f
        view?.visibility = View.VISIBLE
        onFlingTouchListener.enabled = true
        binding.bubble.post {
          binding.bubble.translationY = binding.bubble.height.toFloat()
          bubbleAnimator = (BubbleAnimationFunction(this, 0)() as Animator).also { it.start() }
        }
      }
      BubbleDisplayState.Displaying, BubbleDisplayState.UnderUserInteraction -> onFlingTouchListener.enabled = true
      BubbleDisplayState.Dismissed -> {
        onFlingTouchListener.enabled = false
        bubbleAnimator = (BubbleAnimationFunction(this, 1)() as Animator).also { it.start() }
      }
    }
  }
}
