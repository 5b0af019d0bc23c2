/*
 * Base fragment that defers work onto its view's message queue: postAction posts a wrapper through
 * View.post and records it weakly in pendingActions, which onPause walks and onDestroy empties. On
 * the first onResume it posts onContentReady, so subclasses get one hook that runs after resume
 * has finished. back lets the fragment's own BackPressHandler take the press before popping the
 * navigation stack.
 */
package app.ui.base

import analytics.Analytics
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import backnav.BackPressHandler
import di.lazyAnalytics
import java.lang.ref.WeakReference

abstract class DeferredActionFragment : Fragment {
    /**
     * Set after the first onResume, so onContentReady is posted once per fragment instance.
     */
    var initialized = false

    val analytics: Analytics by lazyAnalytics()

    /**
     * Entries are weak, so get() can return null once an action is no longer reachable; mapNotNull
     * in onPause drops those.
     */
    var pendingActions =
        ArrayList<WeakReference<() -> Unit>>()

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    open fun onContentReady() {}

    override fun onDestroy() {
        super.onDestroy()
        // Swapping in a fresh list drops every recorded action at once.
        this.pendingActions = ArrayList()
    }

    override fun onPause() {
        super.onPause()
        pendingActions.mapNotNull { it.get() }
            .forEach { action ->
                val view: View? = view
                view?.removeCallbacks { action() }
            }
    }

    override fun onResume() {
        super.onResume()
        if (!initialized) {
            postAction { onContentReady() }
        }
        initialized = true
    }

    fun postAction(func: () -> Unit) {
        // One lambda instance is both posted and recorded, so the list and the queue hold the same
        // object.
        val wrapped = { func() }
        // With no view, nothing is posted, but the wrapper is still recorded below.
        view?.post { wrapped() }
        pendingActions.add(WeakReference(wrapped))
    }

    /** Goes back from this screen, as its close button does: a BackPressHandler may take the press first. */
    fun back() {
        // The cast gives null for non-handlers, and `!= true` treats null and false alike, so the
        // stack is popped unless a handler returns true.
        if ((this as? BackPressHandler)?.onBackPressed(false) != true) {
            findNavController().popBackStack()
        }
    }

    /** Opens [destination] of the navigation graph from this screen. */
    fun show(destination: Int) {
        findNavController().navigate(destination)
    }
}
