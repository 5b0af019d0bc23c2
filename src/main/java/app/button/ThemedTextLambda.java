/*
 * Composable body that draws a stored string in a stored color with s2_2.b, passing null, zero or
 * false for every other option.
 */
package app.button;

import androidx.compose.material.s2_2;
import androidx.compose.material.t2_2;
import androidx.compose.material.u2_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

/** Shows {@link #text} in {@link #value} using a text style taken from the theme. */
public final class ThemedTextLambda implements Function2 {
  public final long value;
  public final String text;

  public ThemedTextLambda(String text, long value) {
    this.text = text;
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
    // The style comes from the composition: the value provided for u2_2.b is read through n(...),
    // cast to t2_2 and its k field used, so a value of any other type throws ClassCastException.
    ProvidableCompositionLocal type = u2_2.b;
    TextStyle textStyle = ((t2_2) (o_2.of(localComposer)).n(type)).k;
    String text = this.text;
    long value = this.value;
    // textStyle is the only input taken from the composition; text and color come straight from
    // the fields.
    s2_2.b(text, null, value, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle, localComposer, 0, 0, 65530);
    return Unit.INSTANCE;
  }
}
