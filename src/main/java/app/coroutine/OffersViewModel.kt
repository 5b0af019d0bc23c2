/*
 * Serves as a DisposableEffect result that undoes a registration when the effect leaves
 * composition or its keys change. The kind picks the casts for target and registered. They must
 * therefore match what was registered, or dispose throws ClassCastException.
 */
package app.coroutine

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Undoes, on dispose, what an effect registered: kind 1 removes the lifecycle observer from its
 * owner, any other kind removes the global layout listener from the view's tree observer.
 */
class OffersViewModel(val kind: Int, val target: Any, val registered: Any) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1 -> (target as LifecycleOwner).lifecycle.removeObserver(registered as LifecycleEventObserver)
            else -> (target as View).viewTreeObserver
                .removeOnGlobalLayoutListener(registered as ViewTreeObserver.OnGlobalLayoutListener)
        }
    }
}
