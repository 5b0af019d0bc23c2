/*
 * Composable body for the promo sheet's outer parts. Variant 0, which PromoBannerLambda uses as
 * the scaffold's top slot, calls the fragment's TopBar with ColorStop.DEFAULT and a
 * RalnoRelFragmentAction built with 4. Any other variant reads the view model's UI state and the
 * fragment's modal state, then runs Theme over the offer's modal data.
 */
package ralnorel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import color.ColorStop;
import composable.ComposableLambdas;
import lambdas.FragmentStateLambda;
import uk.co.meldenia.app.engine.models.PromotionalOffersKt;
import uk.co.meldenia.app.ui.screens.main.offers.promo.RalnoRelBottomSheetFragment;

/** Variant 0 draws the sheet's top bar, any other variant the themed modal content. */
public final class PromoSheetLambda implements Function2 {

  public final int variant;
  public final RalnoRelBottomSheetFragment fragment;

  public PromoSheetLambda(RalnoRelBottomSheetFragment fragment, int variant) {
    this.variant = variant;
    this.fragment = fragment;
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
        // The local holds ColorStop.DEFAULT, the first argument handed to TopBar.
        long currentOffer = ColorStop.DEFAULT;
        RalnoRelBottomSheetFragment fragment = this.fragment;
        fragment.TopBar(currentOffer, new RalnoRelFragmentAction(fragment, 4), composer, 518);
        return Unit.INSTANCE;
      }
      default: {
        RalnoRelBottomSheetFragment fragment = this.fragment;
        // Both states come from p_2.v on each call; the UI state's value must be a RalnoRelState,
        // and its offers chain supplies the modal passed to Theme.
        State uiState = p_2.v(fragment.getViewModel().uiState, composer);
        MutableState modalState = p_2.v(fragment.modalState, composer);
        // The inner FragmentStateLambda, created under key -40057014, receives the fragment, both
        // State objects and 11.
        PromotionalOffersKt.Theme(((RalnoRelState) uiState.getValue()).offers.getAdditionalContent().getModal(),
            ComposableLambdas.composableLambda(composer, -40057014, new FragmentStateLambda(fragment, uiState, modalState, 11)),
            composer, 48);
        return Unit.INSTANCE;
      }
    }
  }
}
