/*
 * Routes lifecycle events to one target, chosen by kind. The target must have the type that its
 * kind casts it to, or the first event throws ClassCastException. Kinds 0 and 3 mirror the event,
 * or the value derived from it, into observable holders. Kind 1 updates a sheet state, kind 2
 * completes a fragment's navigation transition on destroy, kind 4 tracks started state, and any
 * other kind calls onDestroyed on destroy.
 */
package app.animation

import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import cleanup.DestroyCallback

import kotlinx.coroutines.flow.MutableStateFlow

import navfragment.FragmentEntryNavigator
import navhost.SheetState

import tracking.StartTracker

class LifecycleEventHandler(
  val kind: Int,
  val target: Any
) : LifecycleEventObserver {
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (kind) {
      0 -> {
        (target as MutableState<Lifecycle.Event>).value = event
      }
      1 -> {
        (target as SheetState).run {
          foldableState = event.a()
          // Entries get the new state only while content is set; foldableState is updated
          // regardless.
          if (content != null) {
            for (entry in entries) {
              entry.state = event.a()
              entry.applyState()
            }
          }
        }
      }
      2 -> {
        (target as FragmentEntryNavigator).run {
          if (event == Lifecycle.Event.ON_DESTROY) {
            // Mark that the animation is complete when the fragment is marked as destroyed
            val entry = (source as Fragment).let { fragment ->
              navigatorState().backStack.flow.value
                .lastOrNull { entry -> entry.id == fragment.tag }
            }
            // The entry is the last back stack entry whose id equals the fragment's tag; if none
            // matches, nothing is marked.
            if (entry != null) {
              // The check reads the verbose level of the FragmentManager tag, while the message
              // itself is logged under FragmentNavigator.
              if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                Log.v("FragmentNavigator", "Marking transition complete for entry $entry due to fragment $source lifecycle reaching DESTROYED")
              }
              navigatorState().markTransitionComplete(entry)
            }
          }
        }
      }
      3 -> {
        (this@LifecycleEventHandler.target as MutableStateFlow<Lifecycle.State>)
          .value = event.a()
      }
      4 -> {
        (target as StartTracker).run {
          when (event) {
              Lifecycle.Event.ON_START -> {
                  isStarted = true
              }
              // Events other than start and stop leave isStarted unchanged.
              Lifecycle.Event.ON_STOP -> {
                  isStarted = false
              }
              else -> {}
          }
        }
      }
      else -> if (event == Lifecycle.Event.ON_DESTROY) {
        (target as DestroyCallback).onDestroyed()
      }
    }
  }
}
