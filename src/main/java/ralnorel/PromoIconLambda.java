/*
 * Composable body that draws one fixed painter and content string, tinted with the color read from
 * a State on every call.
 */
package ralnorel;

import androidx.compose.material.J0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.common.ComposeHelpers;
import app.util.compat.ImageResources;
import graphics.ColorStop;

/** Icon tinted with the color held in {@link #activity}; every variant draws the same icon. */
public final class PromoIconLambda implements Function2 {

  /**
   * Stored but never read by invoke.
   */
  public final int variant;
  public final State activity;

  public PromoIconLambda(State activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object composer, Object invocationId) {
    Composer composer_ = (Composer) composer;
    if ((((Number) invocationId).intValue() & 0xB) == 2) {
      o_2 pom = o_2.of(composer_);
      if (pom.D()) {
        pom.R();
        return Unit.INSTANCE;
      }
    }

    // The State's value must be a graphics.ColorStop or the cast throws; its value field is the
    // tint, and 8 and 4 are the trailing int arguments.
    J0_2.a(ImageResources.painter(2131230938, composer_), ComposeHelpers.getStringResource(2132017282, composer_), null,
        ((ColorStop) activity.getValue()).value, composer_, 8, 4);
    return Unit.INSTANCE;
  }
}
