/*
 * Lets a fragment subclass take back presses through its activity's dispatcher, bound to the
 * view's lifecycle.
 */
package common

import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import app.ui.base.DeferredActionFragment

/** A screen with its analytics (DeferredActionFragment) that can take back presses while its view lives. */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : DeferredActionFragment(contentLayoutId) {

    /** Runs [onBack] for each back press while this fragment's view lives. */
    fun registerCallback(onBack: () -> Unit) {
        // Bound to viewLifecycleOwner, the callback is removed when the view is destroyed. Call
        // this from onViewCreated or later, because viewLifecycleOwner throws before the view
        // exists and requireActivity throws when the fragment is not attached.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBack()
        })
    }
}
