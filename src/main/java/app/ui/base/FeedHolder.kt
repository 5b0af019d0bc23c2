/*
 * Binds a view once at construction and keeps the binding; subclasses may override a hook for
 * cancelling animations, which does nothing by default.
 */
package app.ui.base

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Holds a screen's view binding, bound once from the screen's view by [binder]; subclasses cancel
 * their running animations in [onCancelAnimation].
 */
abstract class FeedHolder<T : ViewBinding>(view: View, binder: (View) -> T) {
    val binding: T = binder(view)

    open fun onCancelAnimation() {}
}
