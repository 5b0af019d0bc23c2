/*
 * Composable body taking a composer and change flags that draws a bottom-sheet title from a stored
 * string resource id in a stored color; both values are fixed at construction and read on each
 * call.
 */
package app.button;

import androidx.compose.material.U_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.common.ComposeHelpers;
import sheet.BottomSheetHost;

/** Title from the string resource {@link #value}, drawn in {@link #color}. */
public final class CheckboxLambda implements Function2 {
  public final int value;
  public final long color;

  public CheckboxLambda(long color, int value) {
    this.value = value;
    this.color = color;
  }

  @Override
  public final Object invoke(Object composer, Object n) {
    Composer localComposer = (Composer) composer;
    // Worked numbers: n = 6 gives 6 & 11 = 2, so the o_2 check runs, and if D() is true, R() ends
    // the call without drawing; n = 3 gives 3, so the title is always drawn.
    if ((((Number) n).intValue() & 0xB) == 2) {
      o_2 localComposerImpl = o_2.of(localComposer);
      if (localComposerImpl.D()) {
        localComposerImpl.R();
        return Unit.INSTANCE;
      }
    }
    BottomSheetHost.Title(null, ComposeHelpers.getStringResource(this.value, localComposer), U_2.b(this.color, localComposer), null, localComposer, 0, 9);
    return Unit.INSTANCE;
  }
}
