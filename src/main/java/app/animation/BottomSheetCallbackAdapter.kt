/*
 * Adapts sheet callbacks to two optional listeners: slide offsets go to slideListener, and state
 * changes go to stateChangedListener together with the behavior.
 */
package app.animation

import app.screen.SignInDialogAction
import app.wallet.MultiLambda

import com.google.android.material.bottomsheet.BottomSheetBehavior

import android.view.View

import sheet.SheetCallback

class BottomSheetCallbackAdapter(
  val slideListener: MultiLambda?,
  val stateChangedListener: SignInDialogAction?,
  val bottomSheetBehavior: BottomSheetBehavior<out View>
) : SheetCallback() {

  override fun onSheetSlide(sheet: View, slideOffset: Float) {
    slideListener?.invoke(slideOffset)
  }

  override fun onSheetStateChanged(sheet: View, newState: Int) {
    // When a listener is null, its event is simply dropped.
    stateChangedListener?.invoke(bottomSheetBehavior, newState)
  }
}
