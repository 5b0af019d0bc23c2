/*
 * Undoes an effect when Compose disposes it, with kind choosing which cleanup runs on target. Each
 * branch casts target to the type it expects, so kind and target must be paired when the action is
 * built, or dispose throws ClassCastException.
 */
package app.coroutine

import android.app.Activity
import androidx.compose.animation.core.i0_2
import androidx.compose.foundation.lazy.layout.m_2
import androidx.compose.foundation.lazy.layout.r
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.X_2
import app.callback.RegisteredCallback
import app.dialog.BottomSheetDialogHolder
import app.dialog.OverlayView
import app.effects.EffectHandle
import app.navigation.SheetState
import app.registry.NavControllerRegistry
import app.state.CheckoutState

class DisposableAction(val kind: Int, val target: Any) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                (target as CheckoutState).release()
            }

            1 -> {
                val activity = target as Activity
                val window = activity.window
                val layoutParams = activity.window.attributes
                // A value of -1f drops any brightness override, so the window returns to its
                // default brightness.
                layoutParams.screenBrightness = -1f
                // The attributes object is assigned back because editing the copy alone does not
                // reach the window.
                window.attributes = layoutParams
            }

            2 -> {
                val bottomSheetDialog = target as BottomSheetDialogHolder

                bottomSheetDialog.dismiss()
                // The dialog is dismissed before its lifecycle controller is disposed.
                bottomSheetDialog.lifecycleController.dispose()
            }

            3 -> {
                val overlayView = target as OverlayView

                overlayView.release()
                X_2.n(overlayView, null)
                // The view is removed synchronously, after the release and the null assignment
                // above.
                overlayView.windowManager.removeViewImmediate(overlayView)
            }

            4 -> {
                NavControllerRegistry.controllers.remove(target as SheetState)
            }

            5 -> {
                (target as i0_2).f()
            }

            6 -> {
                (target as m_2).d = null
            }

            7 -> {
                val intervalList = target as r
                // Calls c() once for each index from 0 to a() minus 1; when a() returns 0 or less
                // the range is empty and nothing runs.
                val intervals =
                    IntRange(0, intervalList.a() - 1)

                intervals.forEach {
                    intervalList.c()
                }
            }

            8 -> {
                (target as RegisteredCallback).remove()
            }
            // Kind 9 runs a plain callback, and every kind outside 0 to 9 treats target as an
            // EffectHandle.
            9 -> {
                (target as () -> Unit).invoke()
            }
            else -> {
                (target as EffectHandle).onDispose()
            }
        }
    }
}
