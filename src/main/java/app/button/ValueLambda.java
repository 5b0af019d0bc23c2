/*
 * Replays one BottomSheetHost.ColorStrip call as a composable body, forwarding the captured
 * borderWidth and the changed flags with their lowest bit set.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sheet.BottomSheetHost;

/** Re-invokes {@link BottomSheetHost#ColorStrip} with the stored arguments. */
public final class ValueLambda implements Function2 {
  public final long borderWidth;
  public final int changed;

  public ValueLambda(long borderWidth, int changed) {
    this.borderWidth = borderWidth;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composer, Object n) {
    // The second argument is only cast to Integer and never used; a non-Integer value throws
    // ClassCastException.
    Composer localComposer = (Composer) composer;
    ((Integer) n).intValue();
    BottomSheetHost.ColorStrip(borderWidth, localComposer, p_2.T(changed | 1));
    return Unit.INSTANCE;
  }
}
