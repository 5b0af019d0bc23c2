/*
 * Stateless composable body shared through INSTANCE, which PreviewLambdaHolder wraps; each call
 * draws the same icon with the same content string.
 */
package app.button;

import androidx.compose.material.J0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.common.ComposeHelpers;
import app.util.compat.ImageResources;

/** Shared composable body drawing a vector icon described by a string resource. */
public final class ResourceTextLambda implements Function2 {
  /**
   * The class has no fields, so this one instance can serve every caller.
   */
  public static final ResourceTextLambda INSTANCE = new ResourceTextLambda();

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
    // The fourth argument is 0 here, where ColorTextLambda passes its stored color.
    J0_2.b(ImageResources.vectorIcon(), ComposeHelpers.getStringResource(2132017281, localComposer), null, 0, localComposer, 0, 12);
    return Unit.INSTANCE;
  }
}
