/*
 * Composable body taking a composer and change flags that passes a fixed icon, the string for one
 * fixed resource id and the stored color to J0_2.b.
 */
package app.button;

import androidx.compose.material.J0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.common.ComposeHelpers;

/** Vector icon tinted with {@link #value}. */
public final class ColorTextLambda implements Function2 {
  public final long value;

  public ColorTextLambda(long value) {
    this.value = value;
  }

  @Override
  public final Object invoke(Object composer, Object n) {
    Composer localComposer = (Composer) composer;
    if ((((Number) n).intValue() & 0xB) == 2) {
      o_2 localComposerImpl = o_2.of(localComposer);
      if (localComposerImpl.D()) {
        localComposerImpl.R();
        return Unit.INSTANCE;
      }
    }
    // Only the color differs between instances; the icon from a_2.T() and the resource id are the
    // same for every instance.
    J0_2.b(com.google.common.util.concurrent.a_2.T(), ComposeHelpers.getStringResource(2132017282, localComposer), null, this.value, localComposer, 0, 4);
    return Unit.INSTANCE;
  }
}
