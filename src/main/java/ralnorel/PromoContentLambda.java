/*
 * Seven fixed composable bodies selected by an integer. Variant 0 draws a themed icon; the others
 * form three pairs that draw the same thing, 1 and 4 a title, 2 and 5 a subtitle, 3 and 6 an icon
 * message, each from fixed resources. IconBlockHolder, TitleBlockHolder and ActionBlockHolder wrap
 * the shared instances, and every case repeats the same skip check before drawing.
 */
package ralnorel;

import androidx.compose.material.J0_2;
import androidx.compose.material.S_2;
import androidx.compose.material.U_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.common.ComposeHelpers;
import app.util.compat.ImageResources;
import sheet.BottomSheetHost;

/** Composable slot contents; {@link #variant} selects which one is drawn. */
public final class PromoContentLambda implements Function2 {
  /**
   * These constants cover variants 0 to 6 in order.
   */
  public static final PromoContentLambda ICON = new PromoContentLambda(0);
  public static final PromoContentLambda TITLE = new PromoContentLambda(1);
  public static final PromoContentLambda SUBTITLE = new PromoContentLambda(2);
  public static final PromoContentLambda BODY = new PromoContentLambda(3);
  /**
   * BUTTON draws exactly what TITLE draws, FOOTER what SUBTITLE draws and CLOSE what BODY draws.
   */
  public static final PromoContentLambda BUTTON = new PromoContentLambda(4);
  public static final PromoContentLambda FOOTER = new PromoContentLambda(5);
  public static final PromoContentLambda CLOSE = new PromoContentLambda(6);
  public final int variant;

  /**
   * The constructor is public, so values outside 0 to 6 can occur; any of them falls to the
   * default branch, so 7 or -1 draws the icon message.
   */
  public PromoContentLambda(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object composer, Object n) {
    // The Composer cast and the skip check sit inside each case, so every branch casts n to
    // Number; a flags value of 6 (6 & 11 = 2) reaches the o_2 check, while 3 always draws.
    switch (this.variant) {
      case 0:
        Composer localComposer = (Composer) composer;
        if ((((Number) n).intValue() & 0xB) == 2) {
          o_2 localComposerImpl = o_2.of(localComposer);
          if (localComposerImpl.D()) {
            localComposerImpl.R();
            return Unit.INSTANCE;
          }
        }
        // The tint is the g() value of the S_2 provided for U_2.a in the current composition; 8
        // and 4 are the trailing int arguments.
        J0_2.a(
            ImageResources.painter(2131230941, localComposer),
            ComposeHelpers.getStringResource(2132017282, localComposer),
            null,
            ((S_2) (o_2.of(localComposer)).n(U_2.a)).g(),
            localComposer,
            8,
            4);
        return Unit.INSTANCE;
      case 1:
        Composer localComposer2 = (Composer) composer;
        if ((((Number) n).intValue() & 0xB) == 2) {
          o_2 localComposerImpl2 = o_2.of(localComposer2);
          if (localComposerImpl2.D()) {
            localComposerImpl2.R();
            return Unit.INSTANCE;
          }
        }
        // Passes 0 as the third argument and 13 as the last, where CheckboxLambda passes a U_2.b
        // color and 9.
        BottomSheetHost.Title(null, ComposeHelpers.getStringResource(2132017665, localComposer2), 0, null, localComposer2, 0, 13);
        return Unit.INSTANCE;
      case 2:
        Composer localComposer3 = (Composer) composer;
        if ((((Number) n).intValue() & 0xB) == 2) {
          o_2 localComposerImpl3 = o_2.of(localComposer3);
          if (localComposerImpl3.D()) {
            localComposerImpl3.R();
            return Unit.INSTANCE;
          }
        }
        // Subtitle receives only the string, the composer and 0.
        BottomSheetHost.Subtitle(ComposeHelpers.getStringResource(2132017667, localComposer3), localComposer3, 0);
        return Unit.INSTANCE;
      case 3:
        Composer localComposer4 = (Composer) composer;
        if ((((Number) n).intValue() & 0xB) == 2) {
          o_2 localComposerImpl4 = o_2.of(localComposer4);
          if (localComposerImpl4.D()) {
            localComposerImpl4.R();
            return Unit.INSTANCE;
          }
        }
        // Pairs a fixed painter with its fixed string resource and passes 8 as the trailing
        // argument.
        BottomSheetHost.IconMessage(
            ImageResources.painter(2131231011, localComposer4),
            ComposeHelpers.getStringResource(2132017668, localComposer4),
            localComposer4,
            8);
        return Unit.INSTANCE;
      case 4:
        Composer localComposer5 = (Composer) composer;
        if ((((Number) n).intValue() & 0xB) == 2) {
          o_2 localComposerImpl5 = o_2.of(localComposer5);
          if (localComposerImpl5.D()) {
            localComposerImpl5.R();
            return Unit.INSTANCE;
          }
        }
        // Identical to variant 1: same resource id and same arguments.
        BottomSheetHost.Title(null, ComposeHelpers.getStringResource(2132017665, localComposer5), 0, null, localComposer5, 0, 13);
        return Unit.INSTANCE;
      case 5:
        Composer localComposer6 = (Composer) composer;
        if ((((Number) n).intValue() & 0xB) == 2) {
          o_2 localComposerImpl6 = o_2.of(localComposer6);
          if (localComposerImpl6.D()) {
            localComposerImpl6.R();
            return Unit.INSTANCE;
          }
        }
        // Identical to variant 2.
        BottomSheetHost.Subtitle(ComposeHelpers.getStringResource(2132017667, localComposer6), localComposer6, 0);
        return Unit.INSTANCE;
      default:
        Composer localComposer7 = (Composer) composer;
        if ((((Number) n).intValue() & 0xB) == 2) {
          o_2 localComposerImpl7 = o_2.of(localComposer7);
          if (localComposerImpl7.D()) {
            localComposerImpl7.R();
            return Unit.INSTANCE;
          }
        }
        // Reached by variant 6 and by any value not matched above; identical to variant 3.
        BottomSheetHost.IconMessage(
            ImageResources.painter(2131231011, localComposer7),
            ComposeHelpers.getStringResource(2132017668, localComposer7),
            localComposer7,
            8);
        return Unit.INSTANCE;
    }
  }
}
