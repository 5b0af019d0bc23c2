/*
 * One static ComposableLambda around ICON, variant 0 of PromoContentLambda.
 */
package ralnorel;

import composable.ComposableLambda;

public abstract class IconBlockHolder {
  public static final ComposableLambda blockLambda =
      new ComposableLambda(
          PromoContentLambda.ICON,
          false,
          -110994013);
}
