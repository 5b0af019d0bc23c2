/*
 * Three static ComposableLambda wrappers, built at class load around the TITLE, SUBTITLE and BODY
 * instances of PromoContentLambda (variants 1, 2 and 3), each with false and its own key.
 */
package ralnorel;

import composable.ComposableLambda;

public abstract class TitleBlockHolder {
  public static final ComposableLambda titleBlock =
      new ComposableLambda(
          PromoContentLambda.TITLE,
          false,
          1492868632);
  public static final ComposableLambda subtitleBlock =
      new ComposableLambda(
          PromoContentLambda.SUBTITLE,
          false,
          -1536027879);
  public static final ComposableLambda bodyBlock =
      new ComposableLambda(
          PromoContentLambda.BODY,
          false,
          -269957094);
}
