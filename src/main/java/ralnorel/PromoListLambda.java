/*
 * Composable body that forwards a stored list and click callback to PromoModal.CollapsedModalBody
 * on each call that is not skipped.
 */
package ralnorel;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Shows {@link PromoModal#CollapsedModalBody} for {@link #items}; every variant draws the same body. */
public final class PromoListLambda implements Function2 {

  /**
   * Stored but never read by invoke.
   */
  public final int variant;
  public final List items;
  public final Function0 onClick;

  public PromoListLambda(List items, Function0 onClick, int variant) {
    this.variant = variant;
    this.items = items;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object composerObj, Object chgObj) {
    Composer composer = (Composer) composerObj;

    // Same mask as the other bodies: flags of 2 or 6 reach the o_2 check, while 3 or 7 (7 & 11 =
    // 3) always draw.
    if ((((Number) chgObj).intValue() & 0xb) == 2) {
      o_2 composerImpl = o_2.of(composer);
      if (composerImpl.D()) {
        composerImpl.R();
        return Unit.INSTANCE;
      }
    }

    // items and onClick are forwarded unchecked, so a null list reaches CollapsedModalBody as is.
    PromoModal.CollapsedModalBody(this.items, this.onClick, composer, 8);
    return Unit.INSTANCE;
  }
}
