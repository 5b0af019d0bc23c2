package uk.co.meldenia.app.ui.screens.main.notification

import android.animation.Animator
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import app.animation.AnimatedValueSequence
import app.bubble.BubbleNotificationManager
import app.bubble.BubbleVisibility
import app.ui.base.DeferredActionFragment
import app.ui.touch.FlingTouchCallback
import app.ui.touch.FlingTouchListener
import coroutine.AnimatorHolder
import uk.co.meldenia.app.R
import app.ui.bindings.FragmentBubbleNotificationBinding

/**
 * Fragment that shows the active bubble notification and reacts to taps, the two top buttons and
 * horizontal flings on the label image.
 */
class BubbleNotificationFragment(
) : DeferredActionFragment(R.layout.fragment_bubble_notification), FlingTouchCallback {
  private lateinit var onFlingTouchListener: FlingTouchListener
  private var adapter: AnimatedValueSequence? = null

  private val viewModel: BubbleNotificationManager by viewModelFactory {
    BubbleNotificationManager(get())
  }
  private var pendingAnimation = false
  private var bubbleAnimator: Animator? by AnimatorHolder()

  private val onPinnedClose = { pendingAnimation = false }

  private val pinnedFrame = listOf({ binding.bubbleNotificationPinnedLabel })
  private val dismissedFrame = listOf({ binding.bubbleNotificationDismissedLabel })

  private val binding by viewBinding(FragmentBubbleNotificationBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The sequence is tied to the view lifecycle, so it is rebuilt on every onViewCreated rather
    // than kept across view recreation.
    adapter = AnimatedValueSequence(
      viewLifecycleOwner,
      BubbleVisibility.values().toList(),
      pinnedFrame,
      dismissedFrame
    )
    // Returning false leaves the touch unconsumed, so child views still get it; only the release
    // of a touch hides the active notification.
    view.setOnTouchListener { _, event ->
      if (event.action == MotionEvent.ACTION_UP) {
        viewModel.hideActive()
      }
      false
    }
    binding.bubbleNotificationUpFullscreen.setOnClickListener {
      // The push-out animation is wrapped by requestAction, so it runs when the fragment is able
      // to take the deferred action.
      viewModel.hideEverything(requestAction { adapter!!.pushItemsOut() })
    }
    binding.bubbleNotificationUpMinimized.setOnClickListener {
      viewModel.minimize()
    }

    onFlingTouchListener = FlingTouchListener(view.context, this)
    binding.bubbleNotificationLabelForegroundImage.setOnTouchListener(onFlingTouchListener)

    // Collection starts only after the adapter exists, because updateActiveNotification
    // dereferences it with !!.
    collectInFragment(viewModel.stateFlow, ::updateActiveNotification)
  }

  /**
   * Both fling directions dismiss the same way; the haptic flag makes the confirm feedback play
   * even if the user has turned haptics off.
   */
  override fun horizontalFlick(negative: Boolean) {
    viewModel.dismiss()
    binding.root.performHapticFeedback(
      HapticFeedbackConstants.CONFIRM,
      HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
    )
  }

  /**
   * NotPresent animates every item out; Present selects the item for its visibility and sets the
   * text inside the callback.
   */
  fun updateActiveNotification(state: StatefulBubbleNotification) {
    when (state) {
      is StatefulBubbleNotification.NotPresent -> adapter!!.pushItemsOut()
      is StatefulBubbleNotification.Present -> adapter!!.selectItem(state.visibility) { presentNotification ->
        binding.bubbleNotificationText.text = presentNotification.notification.text
        pendingAnimation = true
      }
    }
  }
}
