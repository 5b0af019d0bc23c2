/*
 * Two lifecycle helpers: one collects a flow only while an owner is started, the other reports
 * each child fragment that resumes.
 */
package extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Hands each value of [flow] to [action] while [owner] is started. */
fun <T> collectWhenStarted(owner: LifecycleOwner, flow: Flow<T>, action: (T) -> Unit) {
    owner.lifecycleScope.launch {
        // repeatOnLifecycle cancels the collection on stop and starts a fresh collect on the next
        // start, so a cold flow begins again from its start.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }
}

/** Calls [action] with each child fragment of this host that comes to the front. */
fun Fragment.doOnChildFragmentChanged(action: (Fragment?) -> Unit) {
    // Passing false reports only this manager's fragments, not their own children.
    childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            // Every resume is reported, so coming back to the same child reports it again.
            action(f)
        }
    }, false)
}
