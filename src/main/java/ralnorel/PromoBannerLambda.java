/*
 * Composable body for the promo sheet. Variant 1 lays out a ModalScaffold whose top slot is
 * PromoSheetLambda variant 0 and whose content slot is a new PromoBannerLambda of variant 0, which
 * asks the fragment to draw the offer. Both variants read the current color from the shared State
 * on each call.
 */
package ralnorel;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.common.ComposeHelpers;
import composable.ComposableLambdas;
import uk.co.meldenia.app.ui.screens.main.offers.promo.RalnoRelBottomSheetFragment;
import color.ColorStop;

/** Variant 0 draws the offer content, variant 1 the full-size scaffold around it. */
public final class PromoBannerLambda implements Function2 {

  /**
   * Set only by the choice of constructor, so it is only ever 0 or 1; the switch sends anything
   * other than 0 to the scaffold.
   */
  public final int variant;
  public final State colorState;
  public final RalnoRelBottomSheetFragment fragment;
  public final RalnoRelState offer;

  public PromoBannerLambda(State colorState, RalnoRelBottomSheetFragment fragment, RalnoRelState offer) {
    this.variant = 1;
    this.colorState = colorState;
    this.fragment = fragment;
    this.offer = offer;
  }

  /**
   * Takes the same three values as the other constructor in a different order, and that order
   * alone selects variant 0.
   */
  public PromoBannerLambda(RalnoRelBottomSheetFragment fragment, RalnoRelState offer, State colorState) {
    this.variant = 0;
    this.fragment = fragment;
    this.offer = offer;
    this.colorState = colorState;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    if ((((Number) o1).intValue() & 0xB) == 2) {
      o_2 composerImpl = o_2.of(composer);
      if (composerImpl.D()) {
        composerImpl.R();
        return Unit.INSTANCE;
      }
    }
    switch (variant) {
      case 0: {
        // The State's value must be a color.ColorStop or the cast throws; it is read again on each
        // invocation.
        long colorStop = ((ColorStop) colorState.getValue()).value;
        RalnoRelState currentOffer = offer;
        this.fragment.Content(currentOffer, colorStop, composer, 520);
        return Unit.INSTANCE;
      }
      default: {
        FillElement fill = c0_2.c;
        State colorState = this.colorState;
        long colorStop = ((ColorStop) colorState.getValue()).value;
        RalnoRelBottomSheetFragment fragment = this.fragment;
        // The inner lambda is built with the variant 0 constructor, passing offer and the same
        // colorState, so the scaffold and its content share one color source.
        ComposeHelpers.ModalScaffold(fill,
            ComposableLambdas.composableLambda(composer, 825574694, new PromoSheetLambda(fragment, 0)),
            null, true, colorStop,
            ComposableLambdas.composableLambda(composer, -1056266590, new PromoBannerLambda(fragment, this.offer, colorState)),
            composer, 199734, 4);
        return Unit.INSTANCE;
      }
    }
  }
}
