/*
 * Draws a bordered surface, with a modifier from c0_2.i and 28, whose content is a PromoIconLambda
 * tinted by iconColor. The background and the border color, drawn at width 1, are picked by m_2.k
 * checks in opposite ways, so at most one of them takes a non-default source. Both branches build
 * the same layout.
 */
package ralnorel;

import androidx.compose.foundation.layout.c0_2;
import androidx.compose.material.S_2;
import androidx.compose.material.U_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import color.ColorStop;
import composable.ComposableLambdas;
import shape.Shapes;

/** Bordered surface holding a {@link PromoIconLambda}; the variants differ only in their composition keys. */
public final class PromoSubtitleLambda implements Function2 {

  /**
   * Selects only the keys used: 0 takes the first set, any other value the second.
   */
  public final int variant;
  public final State backgroundColor;
  public final State iconColor;

  public PromoSubtitleLambda(State backgroundColor, State iconColor, int variant) {
    this.variant = variant;
    this.backgroundColor = backgroundColor;
    this.iconColor = iconColor;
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
        androidx.compose.ui.Modifier modifier = c0_2.i(androidx.compose.ui.j_2.d, 28);
        // Worked case: if m_2.k returns true, the background is ColorStop.DEFAULT and the border
        // uses the j() color of the S_2 for U_2.a; if it returns false, the background is
        // backgroundColor's value and the border is ColorStop.DEFAULT.
        long background = androidx.compose.foundation.m_2.k(composer) ? ColorStop.DEFAULT : ((ColorStop) backgroundColor.getValue()).value;
        float borderWidth = 1;
        o_2 composerImpl = o_2.of(composer);
        // X with this branch's key and v(false) bracket the border-color read; the default branch
        // uses its own key.
        composerImpl.X(185653326);
        long borderColor = androidx.compose.foundation.m_2.k(composerImpl) ? ((S_2) composerImpl.n(U_2.a)).j() : ColorStop.DEFAULT;
        composerImpl.v(false);
        // iconColor is handed to the icon lambda without being read here; 1572870 and 40 are the
        // trailing int arguments.
        androidx.compose.material.q_2.j(modifier, Shapes.DEFAULT, background, 0L,
            androidx.compose.foundation.m_2.a(borderWidth, borderColor), 0.0F,
            ComposableLambdas.composableLambda(composerImpl, -244840642, new PromoIconLambda(this.iconColor, 0)),
            composerImpl, 1572870, 40);
        return Unit.INSTANCE;
      }
      // Identical to case 0 apart from the X key, the lambda key and the PromoIconLambda variant,
      // which that class never reads.
      default: {
        androidx.compose.ui.Modifier modifier = c0_2.i(androidx.compose.ui.j_2.d, 28);
        long background = androidx.compose.foundation.m_2.k(composer) ? ColorStop.DEFAULT : ((ColorStop) backgroundColor.getValue()).value;
        float borderWidth = 1;
        o_2 composerImpl = o_2.of(composer);
        composerImpl.X(-2119856574);
        long borderColor = androidx.compose.foundation.m_2.k(composerImpl) ? ((S_2) composerImpl.n(U_2.a)).j() : ColorStop.DEFAULT;
        composerImpl.v(false);
        androidx.compose.material.q_2.j(modifier, Shapes.DEFAULT, background, 0L,
            androidx.compose.foundation.m_2.a(borderWidth, borderColor), 0.0F,
            ComposableLambdas.composableLambda(composerImpl, -689624016, new PromoIconLambda(this.iconColor, 1)),
            composerImpl, 1572870, 40);
        return Unit.INSTANCE;
      }
    }
  }
}
