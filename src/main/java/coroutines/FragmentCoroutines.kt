/*
 * Launches coroutines in a fragment's view lifecycle scope, so they are cancelled when the view is
 * destroyed rather than the fragment.
 */
package coroutines

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Coroutines of a fragment's view: they stop when the view is destroyed. */
object FragmentCoroutines {
    @JvmStatic
    fun launchOnView(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.viewLifecycleOwner.lifecycleScope.launch(block = block)

    /**
     * Another name for launchOnView. Both read viewLifecycleOwner, which throws while the fragment
     * has no view.
     */
    @JvmStatic
    fun launchInViewScope(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        launchOnView(fragment, block)
}
