/*
 * Replays one ComposeHelpers.TextButtonRow call as a composable body: the click callback, color
 * and both flag values are captured once and forwarded on every invocation, with the lowest bit of
 * changed set.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.common.ComposeHelpers;

/** Re-invokes {@link ComposeHelpers#TextButtonRow} with the stored arguments. */
public final class IconButtonLambda implements Function2 {
  public final Function0 onClick;
  public final long color;
  public final int changed;
  public final int defaults;

  public IconButtonLambda(Function0 onClick, long color, int changed, int defaults) {
    this.onClick = onClick;
    this.color = color;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composer, Object n) {
    Composer localComposer = (Composer) composer;
    ((Integer) n).intValue();
    // Example: changed = 6 is sent as p_2.T(7), while an odd value such as 5 goes through as
    // p_2.T(5).
    ComposeHelpers.TextButtonRow(
        this.onClick, this.color, localComposer, p_2.T(this.changed | 1), this.defaults);
    return Unit.INSTANCE;
  }
}
