/*
 * Adds a callback to a fragment's view lifecycle the first time its owner starts, and ignores
 * every other lifecycle event.
 */
package app.expiry

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.emoji.ViewLifecycleCallback
import app.ui.base.DeferredActionFragment
import fragments.FragmentRef
import kotlin.jvm.internal.Ref

class ViewLifecycleObserver(
    val state: Ref.BooleanRef,
    val fragmentRef: FragmentRef,
    val callback: ViewLifecycleCallback,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The shared flag stops later onStart calls from adding the callback twice; a fragment
        // other than DeferredActionFragment makes the cast throw.
        if (!state.element) {
            (fragmentRef.fragment as DeferredActionFragment).viewLifecycleOwner.lifecycle.addObserver(callback)
            state.element = true
        }
    }

    override fun onStop(owner: LifecycleOwner) {}
}
