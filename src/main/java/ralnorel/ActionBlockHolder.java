/*
 * Three static ComposableLambda wrappers, created at class load, each around a PromoContentLambda
 * instance with its own key.
 */
package ralnorel;

import composable.ComposableLambda;

public abstract class ActionBlockHolder {
  /**
   * BUTTON, FOOTER and CLOSE are variants 4, 5 and 6, which draw what TITLE, SUBTITLE and BODY
   * draw.
   */
  public static final ComposableLambda primaryAction =
      new ComposableLambda(
          PromoContentLambda.BUTTON,
          false,
          1610239370);
  public static final ComposableLambda secondaryAction =
      new ComposableLambda(
          PromoContentLambda.FOOTER,
          false,
          906376395);
  public static final ComposableLambda tertiaryAction =
      new ComposableLambda(
          PromoContentLambda.CLOSE,
          false,
          202513420);
}
